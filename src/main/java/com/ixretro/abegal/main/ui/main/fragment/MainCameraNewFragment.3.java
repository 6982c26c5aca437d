package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.google.protobuf.AbstractMessageLite;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    private DeviceNew mDeviceBean;

    private ABPlayerController abPlayerControllerSDCardPlay;

    private String activeTime;

    private Map<Integer, String> devConfigs;

    /**
     * This field is static, so every instance of this fragment shares the selected list type.
     */
    private static int selectedListType = 0;

    MessageItemBean firstBea;
    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String selectLabels = "";
    private Integer customDevConfigId = 0;
    int recyclerviewHeight = 1136;

    /**
     * 重新连接SD卡回放通道后开始播放录像
     */
    final void connectRecordAndStart(String recordFile) {
        // The event listener stays detached for the whole reconnect and is attached again at the
        // success callback only, so a failed connect leaves this fragment without player events.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> observable;
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        // The status is re-read for each comparison. Any value outside 0 to 3 takes the
        // connect-then-stopLivePlay path. Values 0 to 3 tear the channel down first (dispose, then
        // disconnect) and connect again.
        if (status != 1 && abPlayerControllerSDCardPlay.getConnectStatus() != 2
                && abPlayerControllerSDCardPlay.getConnectStatus() != 0
                && abPlayerControllerSDCardPlay.getConnectStatus() != 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            observable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        }
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture surfaceTexture = ((MainFragmentCameraBinding) binding).vpSdcardVideo.getTextureView().getSurfaceTexture();
                SurfaceTexture surfaceTexture1 = ((MainFragmentCameraBinding) binding).vpSdcardVideo.getTextureView1().getSurfaceTexture();
                // A surface is handed to the controller only when its texture already exists.
                // Otherwise the controller and mSurfaceTexture keep whatever was set before.
                if (surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                    mSurfaceTexture = surfaceTexture;
                }
                if (surfaceTexture1 != null) {
                    Surface surface = new Surface(surfaceTexture1);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                    mSurfaceTexture1 = surfaceTexture1;
                }
                ABLogUtil.LOGI("RecordPlay", "connect onNext code : $it" + integer, false);
                gotoStartRecordPlay(recordFile);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                String message = throwable.getMessage();
                // Playback errors arrive as a numeric message. A message that is not a number
                // throws here and is swallowed, so no prompt is shown and no disconnect is made.
                try {
                    // 错误信息为错误码，断开连接后按错误码提示
                    int errorCode = Integer.parseInt(message);
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                // Codes -53 and -17 show the busy prompt, and codes -3 and -6 show
                                // the p2p error prompt; all four retry this method. Any other code
                                // of 1000 or less shows the network error.
                                if (errorCode == -53) {
                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                } else if (errorCode == -17) {
                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                } else if (errorCode > 1000) {
                                    // Codes above 1000 are shown with 1000 taken off, so 1005
                                    // displays "-2001192,5". This button calls stopLivePlay(true)
                                    // rather than retrying.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errorCode - 1000),
                                            getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.stopLivePlay(true));
                                } else if (errorCode != -3 && errorCode != -6) {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                } else {
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                }
                            });
                } catch (Exception ignored) {
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
            }
        });
    }

    /**
     * 关闭设备界面的对话框
     */
    private void dismissDialogLoading() {
        // The reference is cleared even when the dialog was never added, so a later call starts
        // fresh.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    private ABLoadingDialog mABLoadingDialog;


    /**
     * tocolink 请求
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<DeviceInfo2> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new DeviceInfo2(1, 2));
        vectorDinfo.add(new DeviceInfo2(1, 3));
        vectorDinfo.add(new DeviceInfo2(1, 4));
        vectorDinfo.add(new DeviceInfo2(2, 14));
        vectorDinfo.add(new DeviceInfo2(3, 1));
        vectorDinfo.add(new DeviceInfo2(2, 2));
        vectorDinfo.add(new DeviceInfo2(2, 10));
        vectorDinfo.add(new DeviceInfo2(2, 9));
        vectorDinfo.add(new DeviceInfo2(2, 6));
        Random random = new Random();
        // Message numbers come from Random.nextInt, so they can be any int, negative included.
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);
        List<DeviceInfo2> deviceInfoEventSubscribe = new ArrayList<>();
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        deviceInfo.setRangeStart(9);
        deviceInfo.setCode(1);
        List<Integer> ints = new ArrayList<>();
        ints.add(4);
        deviceInfo.setDeviceIds(ints);
        deviceInfoEventSubscribe.add(deviceInfo);

        // The second command uses a type-5 message with its own random number, built through
        // setters instead of the two-argument constructor.
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5, random.nextInt(), deviceInfoEventSubscribe);
    }

    /**
     * tocolink 请求 灯泡
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<DeviceInfo2> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new DeviceInfo2(3, 1));

        Random random = new Random();
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);
    }

    /**
     * tocolink 请求 小车
     */
    private void getDeviceCarInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<DeviceInfo2> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new DeviceInfo2(3, 11));
        vectorDinfo.add(new DeviceInfo2(3, 12));

        Random random = new Random();
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);

    }

    private void dealGetRet(MesgPropGetRet.Prop item, DeviceNew mDeviceBean) {

        // A device without a config gets an empty one, so the setter below has something to write
        // into.
        if (mDeviceBean.getDeviceConfBean() == null){
            mDeviceBean.setDeviceConfBean(new DeviceConfBean());
        }

        if (item.getSid() == 3 && item.getPid() == 1) {
            // unpackValue must return an Integer here, or the cast throws. Only sid 3 with pid 1
            // is stored; other props are ignored.
            mDeviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(item.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(item.getValue()).toString());
            // The change is persisted through the wrapper, not just kept in memory.
            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
        }
    }

    private void deleFirstView(List<MessageItemBean> list) {
        // The list must hold at least one item, or remove(0) throws. The first item is swapped for
        // firstBea and the size stays the same.
        list.remove(0);
        list.add(0, firstBea);
    }

    private void fromDateChaose(String date) {
        // The page is reset to 1 so a new date starts from the first page.
        viewModel.PAGE = 1;
        // Type 0 sends no type filter (null). Types 1 to 5 send mSelectedType. Any other value
        // sends no request at all.
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, null, selectLabels);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, mSelectedType, selectLabels);
                break;
            default:
                break;
        }
    }

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            ((MainFragmentCameraBinding) binding).clSlidePanel.getLocationOnScreen(location);
            int height = ((MainFragmentCameraBinding) binding).clSlidePanel.getHeight();
            int measuredHeight = ((MainFragmentCameraBinding) binding).clSlidePanel.getMeasuredHeight();
            // Both fields take the panel's top y on screen, not its height. Until this runs,
            // recyclerviewHeight keeps 1136 and dateRLHeight keeps 0.
            dateRLHeight = location[1];
            recyclerviewHeight = location[1];

        }
    }


    /**
     * 获取创建时间
     */
    private String getCreateTime() {
        // The multiplier 1000L turns seconds into milliseconds as a long. With int math, 2,147,484
        // seconds times 1000 would pass Integer.MAX_VALUE.
        String time = ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
        return time;
    }

    /**
     * 支持双摄像头时，按保存的开关状态设置画面
     */
    private void getDualPictureStatus() {
        // The switch state is stored per device token, and a device with nothing stored reads 0.
        int dualStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        // Nothing changes until devConfigs is loaded and reports double-camera support.
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            // State 0 gives the top-bottom layout at an 18.2:16 ratio with picture status 1. Any
            // other state only sets picture status 0.
            if (dualStatus == 0) {
                ConstraintSet set = new ConstraintSet();
                set.clone(((MainFragmentCameraBinding) binding).cslFatherBg);
                set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                set.applyTo(((MainFragmentCameraBinding) binding).cslFatherBg);
                ((MainFragmentCameraBinding) binding).vpPlayerCamera.setPictureTopBottom();
                ((MainFragmentCameraBinding) binding).vpPlayerCamera.setPictureStatus(1);
            } else {
                ((MainFragmentCameraBinding) binding).vpPlayerCamera.setPictureStatus(0);
            }
        }
    }


    private String getMonth(int month, int year) {
        String result = "";
        if (month == 1) {
            result = getString(R.string.month_jan);
        } else if (month == 2) {
            result = getString(R.string.month_feb);
        } else if (month == 3) {
            result = getString(R.string.month_mar);
        } else if (month == 4) {
            result = getString(R.string.month_apr);
        } else if (month == 5) {
            result = getString(R.string.month_may);
        } else if (month == 6) {
            result = getString(R.string.month_jun);
        } else if (month == 7) {
            result = getString(R.string.month_jul);
        } else if (month == 8) {
            result = getString(R.string.month_aug);
        } else if (month == 9) {
            result = getString(R.string.month_sep);
        } else if (month == 10) {
            result = getString(R.string.month_oct);
        } else if (month == 11) {
            result = getString(R.string.month_nov);
        } else if (month == 12) {
            result = getString(R.string.month_dec);
        }
        // Names containing 月 get the year and 日 appended directly. Other names get a space and the
        // year. A month outside 1 to 12 yields just the year.
        if (result.contains("月")) {
            result = result + year + "日";
        } else {
            result = result + " " + year;
        }
        return result;
    }


    private void devicePackageDialogTips() {
        // 显示设备到期提醒
        showLiveGif(1);
        ((MainFragmentCameraBinding) binding).tvTitle.setText(getString(R.string.S0578));
        ((MainFragmentCameraBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding) binding).tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        ((MainFragmentCameraBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }



    private String getCarMusicDanceName(int apiCode) {
        switch (apiCode) {
            case 1:
                return getString(R.string.S0700);
            case 2:
                return getString(R.string.S0701);
            case 3:
                return getString(R.string.S0702);
            case 4:
                return getString(R.string.S0703);
            case 5:
                return getString(R.string.S0704);
            case 11:
                return getString(R.string.S0692);
            case 12:
                return getString(R.string.S0693);
            case 13:
                return getString(R.string.S0694);
            case 14:
                return getString(R.string.S0695);
            case 15:
                return getString(R.string.S0696);
            case 16:
                return getString(R.string.S0697);
            case 17:
                return getString(R.string.S0698);
            // Code 18 and any unlisted code share the same name.
            case 18:
            default:
                return getString(R.string.S0699);
        }
    }

    // =================================================录像回放==========================================

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;

    /**
     * 发送获取文件信息时的请求
     */
    private void getFileDuration(String day, String startTime, int count, int level, int group, byte[] bytes) {

        // The query covers the one-minute window that starts at the HHmm of startTime. For
        // "105930" it asks "1059" to "1100", because minute 59 rolls into the next hour. At 23:59
        // the end is "2400".
        int hour = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "HH"));
        int min = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "mm"));
        String tempStart = String.format("%02d%02d", hour, min);
        String tempEnd;
        if (min == 59) {
            tempEnd = String.format("%02d00", (hour + 1));
        } else {
            tempEnd = String.format("%02d%02d", hour, (min + 1));
        }
        List<DeviceInfo2> vectorDinfo = new ArrayList<>();
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        deviceInfo2.setVersion(day);
        deviceInfo2.setAlias(tempStart);
        deviceInfo2.setAddress(tempEnd);
        deviceInfo2.setCount(count);
        deviceInfo2.setLevel(level);
        deviceInfo2.setGroup(group);
        vectorDinfo.add(deviceInfo2);

        Random random = new Random();
        int mesgNum = random.nextInt();
        AbstractMessageLite messageLite = TocoLinkManager.getInstance().buildMesgCmd(15, 0, mesgNum, vectorDinfo);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day + "startTime=" + startTime + "endTime=" + tempEnd, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(messageLite.toByteArray(), bytes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The call fills the bytes buffer with a JSON reply, and it is read only
                        // after the call emits.
                        String result = ABStringUtil.byte2String(bytes);
                        ABLogUtil.LOGI("getRecordFiles",result, false);
                        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                        String last = "";
                        if (null != tfFileDayResultBean && null != tfFileDayResultBean.getData() && tfFileDayResultBean.getData().size() > 0) {
                            for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                                // The file name must equal the full HHmmss startTime. If more than
                                // one entry matches, the last one wins.
                                if (tfFileDayResultBean.getData().get(i).getFile().equals(startTime)) {
                                    last = tfFileDayResultBean.getData().get(i).getLast();
                                }
                            }
                        }
                        // last is parsed as an int, so a non-numeric value throws. When no entry
                        // matches, the lost-file prompt is shown instead of playing.
                        if (!last.equals("")) {
                            ((MainFragmentCameraBinding) binding).vpSdcardVideo.setFileDuration(Integer.parseInt(last));
                            ((MainFragmentCameraBinding) binding).vpSdcardVideo.setFileDurationAndView(Integer.parseInt(last));
                            ((MainFragmentCameraBinding) binding).vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                        }
                    }
                });

    }

    private CountDownTimer countDownTimer;

    /**
     * 根据角度发送方向指令，然后启动计时
     */
    private void getOrientation(double degrees) {
        // Exactly 45 falls in the first branch. Angles below 0 or above 360 also land in the first
        // branch, so every non-NaN value sends one command.
        if ((degrees >= 315 || degrees <= 45)) {
            sendTocoLinkCommand(22, false);
        } else if (degrees >= 225 && degrees < 315) {
            sendTocoLinkCommand(23, true);
        } else if (degrees >= 135 && degrees < 225) {
            sendTocoLinkCommand(22, true);
        } else if (degrees >= 45 && degrees < 135) {
            sendTocoLinkCommand(23, false);
        }

        // The timer restarts only if it was created elsewhere. Calling start again begins a fresh
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

}
