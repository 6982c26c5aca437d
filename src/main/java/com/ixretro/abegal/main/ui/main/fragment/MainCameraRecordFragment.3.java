package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.user.DeviceNew;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();
    //camera sd卡回放相关
    private boolean mIsSdRecordPlaying = false;//摄像头设备SD卡回放状态
    /**
     * Must be set before gotoStartRecordPlay or getFileDuration runs, since both dereference it
     * without a null check.
     */
    private ABPlayerController abPlayerControllerSDCardPlay = null;//创建播放的一个控制器，播放器相关
    private int dateRLHeight = 0;//获取时间列表高度
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    ImageView progressImageView;
    Animation animation;
    /**
     * This default is used until getClSlidePanelHeight replaces it with the panel's top position.
     */
    int recyclerviewHeight = 1136;
    DeviceNew mDeviceBean;
    Disposable disposable1 = null;
    private CountDownTimer countDownTimer;

    /**
     * sd卡回放获取时间
     */
    private String getCreateTime(){
        // Converts seconds to milliseconds. The long literal keeps the product from overflowing
        // int: 3,000,000 s × 1000 exceeds 2,147,483,647.
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime()*1000L);
    }
    /**
     * sd卡回放
     * 获取时间列表高度
     */
    private void getClSlidePanelHeight() {
        // binding is null when no view exists, and in that case the stored values keep their
        // defaults.
        if (binding != null) {
            int[] location = new int[2];

            ((MainFragmentCameraRecordBinding) binding).clSlidePanel.getLocationOnScreen(location);
            int weight = ((MainFragmentCameraRecordBinding) binding).clSlidePanel.getHeight();
            int height = ((MainFragmentCameraRecordBinding) binding).clSlidePanel.getMeasuredHeight();
            // Both fields take the panel's top edge on screen, not its height.
            dateRLHeight = location[1];

            recyclerviewHeight = location[1];
        }
    }
    /**
     * 获取设备小车信息
     * 获取音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink() {
        // With no device there is no did to address, so nothing is sent.
        if (mDeviceBean == null) return;
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);

        List<DeviceInfo2> deviceInfos = new ArrayList<>();
        DeviceInfo2 deviceInfo = new DeviceInfo2(3, 11);
        deviceInfos.add(deviceInfo);
        DeviceInfo2 deviceInfo2 = new DeviceInfo2(3, 12);
        deviceInfos.add(deviceInfo2);
        // Each command carries a random int as its sequence value, and that value may be negative.
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);
    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) return;

        List<DeviceInfo2> deviceInfos = new ArrayList<>();
        DeviceInfo2 deviceInfo = new DeviceInfo2(1, 2);
        deviceInfos.add(deviceInfo);
        DeviceInfo2 deviceInfo4 = new DeviceInfo2(1, 3);
        deviceInfos.add(deviceInfo4);
        DeviceInfo2 deviceInfo5 = new DeviceInfo2(1, 4);
        deviceInfos.add(deviceInfo5);

        // One Random supplies the sequence values for both commands, so each gets its own value.
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);

        List<DeviceInfo2> deviceInfos2 = new ArrayList<>();
        DeviceInfo2 deviceInfo7 = new DeviceInfo2();
        deviceInfo7.setRangeStart(9);
        deviceInfo7.setCode(1);
        List<Integer> ids = new ArrayList<>();
        ids.add(4);
        deviceInfo7.setDeviceIds(ids);
        deviceInfos2.add(deviceInfo7);
        // The second request is sent as command 5 with a single entry holding rangeStart 9, code 1
        // and device id 4.
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5, random.nextInt(), deviceInfos2);
    }


    /**
     * 获取设备白灯信息
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        if (mDeviceBean == null) return;

        List<DeviceInfo2> deviceInfos = new ArrayList<>();
        DeviceInfo2 deviceInfo = new DeviceInfo2(3, 1);
        deviceInfos.add(deviceInfo);
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);
    }

    /**
     * 根据方向图标等一系列变化情况
     */
    private void getOrientation(double angle) {
        // Angles from 315 to 360 and from 0 to 45 inclusive send 22 with false. [225, 315) sends
        // 23 with true, [135, 225) sends 22 with true, and (45, 135) sends 23 with false. Any
        // angle at or below 45, including a negative one, and any angle of 315 or above take the
        // first branch.
        if (((angle >= 315)) || (angle <= 45)) {
            sendTocoLinkCommand(22, false);
        } else if (angle >= 225 && angle < 315) {
            sendTocoLinkCommand(23, true);
        } else if (angle >= 135 && angle < 225) {
            sendTocoLinkCommand(22, true);
        } else if (angle >= 45 && angle < 135) {
            sendTocoLinkCommand(23, false);
        }

        // The timer is started after every command, but only if it has been created.
        if (countDownTimer != null) countDownTimer.start();
    }


    /**
     * 开始sd卡回放
     */
    @SuppressLint("CheckResult")
    private void gotoStartRecordPlay(String recordPlayFileName) {
        // Used only by the TocoLink branch, which passes it on to getFileDuration to receive the
        // file listing.
        byte[] recordFilesData = new byte[10240];
        // The file name is in yyyyMMddHHmmss form and is split into a yyyyMMdd date and an HHmmss
        // time.
        String recordPlayFileNameDate = ABTimeUtil.string2String(recordPlayFileName, "yyyyMMddHHmmss", "yyyyMMdd");
        String recordPlayFileNameTime = ABTimeUtil.string2String(recordPlayFileName, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + recordPlayFileNameDate + "time=" + recordPlayFileNameTime, false);
        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            ((MainFragmentCameraRecordBinding) binding).clPlayerCameraSd.setVisibility(View.VISIBLE);
        }

        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setFileDuration(0);

        // Devices with more than one camera, or with the new agreement, start playback by date and
        // time strings. All others send a serialized TocoLink message.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
            abPlayerControllerSDCardPlay.startRecordPlay(recordPlayFileNameDate, recordPlayFileNameTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer it) -> {
                        // 正在播放 开启屏幕常亮，播放
                        if (abPlayerControllerSDCardPlay == null) {
                            return;
                        }
                        // Keeps the screen on while the recording plays.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        abPlayerControllerSDCardPlay.recordReStart();
                        {
                            mIsSdRecordPlaying = true;
                            // The progress controls are shown only for multi-camera devices, not
                            // for single-camera devices on the new agreement.
                            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                                //打开进度条等控制工具
                                ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                            }
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setSeekBar(false);
                            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                            ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.play();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + e.getMessage(), false);
                            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                            try {
                                // The error message carries a numeric code. A message that is not
                                // an integer lands in the empty catch, and no prompt is shown.
                                int parseInt = Integer.parseInt(e.getMessage());
                                if (-54 == parseInt) {
                                    networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));

                                } else if (-55 == parseInt) {
                                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));

                                } else if (-214 == parseInt) {

                                    // For -214, both the reconnect prompt and a dialog offering
                                    // cloud storage are shown.
                                    networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), recordPlayFileName);
                                    ABTipsDialog.Builder builder0 = new ABTipsDialog.Builder();
                                    builder0.setTitleRes(R.string.str_record_load_error);
                                    builder0.setContent(getString(R.string.str_record_load_exception_info));
                                    builder0.setConfirmTextRes(R.string.str_open_cloud);
                                    builder0.setConfirmCallback(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            //去开启云存
                                            String deviceBeanStr = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")

                                                    .withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceBeanStr).withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    });
                                    ABTipsDialog tipsDlg = builder0.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                    tipsDlg.show(getChildFragmentManager(), TAG);

                                } else {
                                    // For any other code the player is disconnected first, and the
                                    // prompt is chosen only after the disconnect emits.
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Exception {
                                                    // -52 and -50 offer a reconnect that retries the
                                                    // same file. -66 reports a missing card, and any
                                                    // other code gets the generic message.
                                                    if (-52 == parseInt || -50 == parseInt) {
                                                        networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), recordPlayFileName);
                                                    } else if (-66 == parseInt) {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                                    } else {
                                                        networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                                    }

                                                }
                                            });
                                }
                            } catch (Exception e1) {
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);


                        }
                    }, new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);

                        }
                    });
        } else {
            List<DeviceInfo2> deviceInfos = new ArrayList<>();
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            // The HHmmss time travels in version and the yyyyMMdd date travels in model.
            deviceInfo.setVersion(recordPlayFileNameTime);
            deviceInfo.setModel(recordPlayFileNameDate);
            deviceInfos.add(deviceInfo);

            AbstractMessageLite command = TocoLinkManager.getInstance().buildMesgCmd(9, 1, new Random().nextInt(), deviceInfos);
            // This path takes the protobuf message as raw bytes instead of date and time strings.
            abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(command.toByteArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer it) -> {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mIsSdRecordPlaying = true;
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        // After playback starts, the file listing is requested to find this file's
                        // duration. Playback of the view begins only once that duration is found.
                        getFileDuration(recordPlayFileNameDate, recordPlayFileNameTime, 0, 400, -1, recordFilesData);
                    }, e -> {
                        ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                        try {
                            int parseInt = Integer.parseInt(e.getMessage());
                            if (-54 == parseInt) {
                                // Unlike the other branch, -54 here shows the recording-file
                                // message rather than the file-lost message.
                                networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                            } else if (-55 == parseInt) {
                                networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                            } else if (-214 == parseInt) {
                                networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), recordPlayFileName);
                                ABTipsDialog.Builder builder0 = new ABTipsDialog.Builder();
                                builder0.setTitleRes(R.string.str_record_load_error);
                                builder0.setContent(getString(R.string.str_record_load_exception_info));
                                builder0.setConfirmTextRes(R.string.str_open_cloud);
                                builder0.setConfirmCallback(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        //去开启云存
                                        String deviceBeanStr = ABGsonUtil.gsonString(mDeviceBean);
                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("index_play_did", mDeviceBean.getDeviceToken())
                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                .withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType())
                                                .withString("SETTING_DEVICE_INFO", deviceBeanStr).withInt("ABWEBVIEW_URL_INDEX", 4)
                                                .withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "")
                                                .navigation();
                                        return null;
                                    }
                                });
                                ABTipsDialog tipsDlg = builder0.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                tipsDlg.show(getChildFragmentManager(), TAG);

                            } else {
                                abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                if (-52 == parseInt || -50 == parseInt) {
                                                    networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), recordPlayFileName);
                                                } else if (-66 == parseInt) {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                                } else {
                                                    networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                                }
                                            }
                                        });
                            }
                        } catch (Exception e1) {
                        }

                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);

                        }
                    }, (Disposable disposable) -> {

                    });
        }

    }

    /**
     * Months outside 1..12 leave the name empty, so only the day is returned, with the separator
     * rule below still applied.
     */
    private String getMonth(int month, int day) {
        String day_month = "";
        if (month == 1) {
            day_month = getString(R.string.month_jan);
        } else if (month == 2) {
            day_month = getString(R.string.month_feb);
        } else if (month == 3) {
            day_month = getString(R.string.month_mar);
        } else if (month == 4) {
            day_month = getString(R.string.month_apr);
        } else if (month == 5) {
            day_month = getString(R.string.month_may);
        } else if (month == 6) {
            day_month = getString(R.string.month_jun);
        } else if (month == 7) {
            day_month = getString(R.string.month_jul);
        } else if (month == 8) {
            day_month = getString(R.string.month_aug);
        } else if (month == 9) {
            day_month = getString(R.string.month_sep);
        } else if (month == 10) {
            day_month = getString(R.string.month_oct);
        } else if (month == 11) {
            day_month = getString(R.string.month_nov);
        } else if (month == 12) {
            day_month = getString(R.string.month_dec);
        }

        // Month names containing 月 get the day appended as "<day>日" with no space. Other names get
        // " <day>", so day 5 gives "<month> 5".
        if (day_month.contains("月")) {
            day_month += day + "日";
        } else {
            day_month += " " + day;
        }
        return day_month;
    }


    private void getFileDuration(String date, String time, int count, int groupIndex, int devId, byte[] recordFilesData) {
        int hh = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int mm = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));

        // Builds a one-minute window in HHmm form around the file's start, dropping the seconds.
        // For 10:59 the window is "1059" to "1100", and for 10:20 it is "1020" to "1021".
        String startTime = String.format("%02d%02d", hh, mm);
        String endTime = "";
        if (mm == 59) {
            endTime = String.format("%02d00", (hh + 1));
        } else {
            endTime = String.format("%02d%02d", hh, (mm + 1));
        }


        List<DeviceInfo2> deviceInfos = new ArrayList<>();
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        deviceInfo.setVersion(date);
        deviceInfo.setAlias(startTime);
        deviceInfo.setAddress(endTime);
        deviceInfo.setCount(count);
        deviceInfo.setLevel(groupIndex);
        deviceInfo.setGroup(devId);
        deviceInfos.add(deviceInfo);

        AbstractMessageLite command = TocoLinkManager.getInstance().buildMesgCmd(15, 0, new Random().nextInt(), deviceInfos);

        ABLogUtil.LOGI("getRecordFiles", "day=" + date + "startTime=" + time + "endTime=" + endTime, false);
        // The native call writes the listing into recordFilesData, and the buffer is read only in
        // onNext after the call emits. The listing must fit in the 10240 bytes allocated by the
        // caller.
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(command.toByteArray(), recordFilesData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer it) -> {
                    String recordFilesRet = ABStringUtil.byte2String(recordFilesData);
                    ABLogUtil.LOGI("getRecordFiles", recordFilesRet, false);
                    String duration = "";
                    TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(recordFilesRet, TFFileDayResultBean.class);
                    if (tfFileDayResultBean != null && tfFileDayResultBean.getData() != null && tfFileDayResultBean.getData().size() > 0) {
                        for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                            // Matches entries whose file name equals the full HHmmss start time.
                            // If several match, the last one wins.
                            if (tfFileDayResultBean.getData().get(i).getFile().equals(time)) {
                                duration = tfFileDayResultBean.getData().get(i).getLast();
                            }
                        }
                    }
                    // An empty duration means the played file was not in the listing, so the
                    // file-lost prompt is shown instead of starting playback.
                    if (!duration.equals("")) {
                        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                        ((MainFragmentCameraRecordBinding) binding).vpSdcardVideo.play();
                    } else {
                        networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                    }



                });
    }

    // 字符串的32位哈希，结果取非负值
    public static long hash32Token(String token) {
        // Returns a non-negative 32-bit hash of the token: h = h * 15 + c over each char, with int
        // overflow wrapping silently. For "ab", 97 * 15 + 98 = 1553. An empty token gives 0, and a
        // null token throws.
        int h = 0;
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            h = h * 15 + c;
        }
        // Clearing the sign bit keeps the result in 0..2147483647 even after the multiply has
        // wrapped negative.
        h = h & 0x7fffffff;
        return h;
    }

    private void hideLoarding() {
        ((MainFragmentCameraRecordBinding) binding).cdLoarding.setVisibility(View.GONE);
        // The loading view is hidden in every case, but the animation is cancelled only when both
        // the image view and the animation exist.
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }
}
