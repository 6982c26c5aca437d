package com.ixretro.abegal.main.ui.long_video.fragment;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    static final String TAG = SDCardThreePlayNewFragment.class.getName();
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoTimeBean> mSdTimeList;
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    private ABPlayerController mPlayerController;
    private boolean isCreate;
    private Map<Integer, String> devConfigs;
    private String mDid = "";
    private int positionForCurrentEvent = -1; //数据向上滑动后当前播放的位置
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private int mDensityDpi = 1;
    private BottomSheetBehavior mSheetBehavior;
    private String endDate;
    private int deviceStatus = 0;
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private Map<String, Integer> mapSDDate;
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private Integer customDevConfigId = 0;
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private DeviceNew mDeviceBean;
    private LinkEventAdapter msgInterface;


    private void initSDPlay(){
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            // A controller that already exists for this did is reused, but it is disconnected
            // first so the later connect starts from scratch.
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            // A controller is created only when none exists for this did.
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        // a battery device that is not awake yet is woken up first
        if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            wakeUpDevice(mDeviceBean.getDid());
            return;
        }
        int netType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        // only network types 3 and 4 go on to connect
        if(netType != 3 && netType != 4){
            networkError();
        }else {
            networkWifi();
        }
    }

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * position must be a valid index into mLongVideoTimeBeans, and its day must be in "yyyy-MM-dd"
     * form.
     */
    private void initTimeToPlay(int position){
        showPlayerLoading(getString(R.string.loading_sd));
        if(mPlayerController!=null){
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if(isRecordPlay){//如果播放 需要先关闭播放状态
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay="+isRecordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String playTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime =mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(playTime);
        // String.split takes a regex, so the dot is escaped; an unescaped "." matches every
        // character and leaves an empty array, and split[1] would then throw.
        String[] split = playTime.split("\\.");
        changeMonthView(split[0], split[1]);

        String playTimeDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "dd");

        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData "+stateData, false );
        // A count of 0 means the selected day has no recordings. Such a day gets state 0 and
        // nothing is loaded.
        if(stateData == 0){
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false );
            videoFinishStateChange(0);
        }else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false );
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            // Day files are loaded only while the connect status is 2. Any other status leaves the
            // lists as they are and only logs.
            if(mPlayerController.getConnectStatus() == 2){
                // Both lists are emptied before loading so entries from the day shown before do
                // not mix with the new day.
                if(mLongVideoList == null){
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if(mEventVideoList != null){
                    mEventVideoList.clear();
                }else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false );
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            }else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false );
            }
        }
    }

    private void initTocoLinkCallBack(){
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long timestamp, long deviceId, char status) {
                deviceStatus = status == 0 ? 0 : status;
                // Only status 1 from this device starts the connection. networkWifi is run on the
                // UI thread whatever thread delivers the callback.
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1){
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(timestamp, deviceId, status);
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    /**
     * mSdTimeList and mapSDDate must exist before this runs. Neither is cleared here, so each call
     * appends another bean for every day, while the map only overwrites the same keys.
     */
    private void insertData(){
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int n = 0; n < mMonthList.size(); n++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(n);
            List<TFFileMonthBean> datelist = tfFileMonthResultBean.getDatelist();
            for (int m = 0; m < datelist.size(); m++) {
                TFFileMonthBean tfFileMonthBean = datelist.get(m);
                for (int i = 0; i < tfFileMonthBean.getDate().size(); i++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    // Every day found gets a count of 1, which initTimeToPlay reads as "has
                    // recordings".
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i), 1);
                }
            }
        }
        String currentMonth = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String currentDay = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        initDateList(currentMonth, currentDay);
    }

    /**
     * endDate must already be set in "yyyy-MM-dd HH:mm:ss" form before this runs.
     */
    private void initView(){
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);

        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);

        String endMin = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String timeString = endMin + " 00:00:00";

        // The time bar runs from one hour before the start of endDate's day to one hour after
        // endDate. An hour is 1000*60*60 = 3,600,000 ms, so an endDate at 15:30:00 gives a maximum
        // of 16:30:00 and a minimum of 23:00:00 on the day before.
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(timeString, "yyyy-MM-dd HH:mm:ss") - 1000 * 60 * 60);

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * isSendWebsocketing lets only one connect run at a time. It is cleared by the result, by an
     * error, or by the 10 second timer, whichever comes first.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean){
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            // A result or an error also cancels the pending timer, so it does not
                            // clear the flag during a later connect.
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    });
            // releases the connecting flag after 10 seconds if no result came back
            disposable = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });
        }
    }

    private void loadData(){
        // 1024 * 100 = 102,400 bytes are handed to the controller to fill with the reply text.
        byte[] buffer = new byte[1024 * 100];
        // The day list is fetched only while it is empty, so a second call keeps the existing
        // lists and does not request anything.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false );
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false );
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", buffer)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, io.reactivex.ObservableSource<Integer>>() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer error) throws Exception {
                            // 0 means the read succeeded. Any other code is passed on as the error
                            // message.
                            if (error == 0) {
                                String dateList = ABStringUtil.byte2String(buffer);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                if(TextUtils.isEmpty(dateList)){
                                    return Observable.error(new Throwable("-210"));
                                }
                                // The device packs the day list in braces. Dropping "|" and "{"
                                // and turning "}" into a comma makes a flat list, for example
                                // "{a}{b}" becomes "a,b,". Split drops the trailing empty string,
                                // giving ["a", "b"].
                                String dateList1 = dateList.replace("|", "").replace("{", "").replace("}", ",");
                                String[] dateSplits = dateList1.split(",");
                                for (int i = 0; i < dateSplits.length; i++) {
                                    mDateList.add(dateSplits[i]);
                                }
                                Collections.sort(mDateList, Collections.reverseOrder());
                                // A reply made only of separators, such as "," alone, splits to
                                // nothing and reaches here, so it is reported as -210 like an
                                // empty reply.
                                if (mDateList.isEmpty()) {
                                    return Observable.just(-210);
                                } else {
                                    // Months are fetched when none are held yet or when their
                                    // count differs from the day count. Only equal sizes skip the
                                    // call and report 0.
                                    if(mMonthList.size() == 0){
                                        return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                    }else {
                                        if(mMonthList.size() == mDateList.size()){
                                            return Observable.just(0);
                                        }else {
                                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                        }
                                    }
                                }
                            } else {
                                return Observable.error(new Throwable(error.toString()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }


    /**
     * 根据时间获取当前SD卡视频
     * @param year 年
     * @param month 月
     * @param day 日
     */
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year+"年"+month+"月"+day+"日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // If any of year, month or day is empty, nothing is requested and no error is shown.
        if(!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)){
        String YearMonthDay = year + month + day;
        // The folder name joins the three parts with no separator, for example year "YYYY", month
        // "MM" and day "DD" give "/mnt/sdcard/record/YYYYMMDD".
        String path = "/mnt/sdcard/record/" + YearMonthDay;
        byte[] buffer = new byte[1024 * 100];
        // clip.list is read first. event.list is requested only after a non-empty clip list has
        // been handled, so an empty clip list never loads events.
        mPlayerController.getRecordFilesContent(path + "/clip.list", buffer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer error) throws Exception {
                        String tfFileClipJsonContents = ABStringUtil.byte2String(buffer);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year+"年"+month+"月"+day+"日流片断数据内容=====" + tfFileClipJsonContents, false);
                        // An empty buffer and the literal "[]" both count as no recordings and are
                        // reported as -210.
                        if (TextUtils.isEmpty(tfFileClipJsonContents) || tfFileClipJsonContents.equals("[]")){
                            networkError(-210);

                        }else {
                            Type listType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                            }.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfFileClipJsonContents, listType);
                            // The last argument marks the source: 1 for clip.list entries, 0 for
                            // event.list entries.
                            dealFileData(tfFileClipContents, year + month + day, 1);
                            setAfterDeleteDataStuff();

                            byte[] bufferSecond = new byte[1024 * 100];
                            mPlayerController.getRecordFilesContent(path + "/event.list", bufferSecond)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer error) throws Exception {
                                            String tfEventJsonContents = ABStringUtil.byte2String(bufferSecond);
                                            ABLogUtil.LOGI(TAG, "双摄获取事件"+year+"年"+month+"月"+day+"日流片断数据内容=====" + tfEventJsonContents, false);

                                            if (TextUtils.isEmpty(tfEventJsonContents) || tfEventJsonContents.equals("[]")) {
                                                networkError(-210);
                                            } else {
                                                Type listType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                }.getType();
                                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfEventJsonContents, listType);
                                                ABLogUtil.LOGI(TAG, "tfFileClipContents" + " size======" + tfFileClipContents.size(), false);
                                                dealFileData(tfFileClipContents, year + month + day, 0);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ABLogUtil.LOGI(TAG, "loadFileByDay" + "Error" + throwable.getMessage(), false);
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "loadFileByDay" + "Error" + throwable.getMessage(), false);
                        // The error message is expected to be a numeric code, as with the "-210"
                        // errors built in loadData; it is parsed as an int before being shown.
                        int error =Integer.parseInt(throwable.getMessage());
                        networkError(error);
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
    }

    final void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position inside mLongVideoList means a clip was playing, so retry reconnects
                // and resumes it. Otherwise the whole SD data load starts over. When the position
                // is -1 the list is never touched, so it may still be null then.
                if(positionForCurrentEvent >-1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart", false);
                }else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi", false);
                }
            }
        });
    }

}
