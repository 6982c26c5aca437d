package com.ixretro.abegal.main.ui.main.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABGifUrlWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener{
    static final String TAG = MainCameraFragment.class.getName();

    private int dateRLHeight = 0 ;
    private DeviceBean mDeviceBean;
    /**
     * Static, so the chosen list type is shared by every instance of this fragment.
     */
    private static int selectedListType = 0;
    MainCloudAdapter mMainCloudAdapter ;
    private String mSelectedType = "";
    private String selectLabels = "";

    private ABLoadingDialog mABLoadingDialog;



    private String activeTime;
    private Disposable disHeart;
    private CountDownTimer countDownTimer;
    private boolean mIsSdRecordPlaying = false;
    ImageView progressImageView;
    Animation animation;
    private Disposable disWakeup;
    private ABPlayerController abPlayerControllerSDCardPlay;


    /**
     * This is the default used until getClSlidePanelHeight measures the panel.
     */
    int recyclerviewHeight = 1136;
    private Boolean isNewP2P = true;
    int mPositonLocation = 0;
    private void devicePackageDialogTips() {
        // This reads mDeviceBean and activeTime, so both must be set before it is called.
        binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvContent.setText(String.format(getString(R.string.S0576),mDeviceBean.getDevice().getDeveiceInfotoken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    final void dismissDialogLoading()
    {
        // The dialog is only dismissed when it is attached. The reference is cleared in every
        // case, so the next show creates a new one.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    private void disposeSleep() {
        // Nulling after dispose makes repeated calls harmless.
        if (disHeart != null) {
            disHeart.dispose();
            disHeart = null;
        }
    }

    private void disposeWakeup() {
        // Nulling after dispose makes repeated calls harmless.
        if (disWakeup != null) {
            disWakeup.dispose();
            disWakeup = null;
        }
    }
    private void fromDateChaose(String selectedDate)
    {
        // Paging restarts at 1 so that the new date loads from the first page.
        viewModel.PAGE =1;
        // Type 0 sends no type filter and types 1 to 5 send mSelectedType. Any other value
        // requests nothing.
        switch (selectedListType)
        {
            case 0:
                viewModel.obtainMessageList(mDeviceBean.getId(),  "0",selectedDate,null,selectLabels);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageList(mDeviceBean.getId(),  "0",selectedDate,mSelectedType,selectLabels);
                break;
        }
    }

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int location[] = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location);
            int height = binding.clSlidePanel.getHeight();
            int getMeasuredHeight = binding.clSlidePanel.getMeasuredHeight();
            // Both fields get the panel's screen y, not its height. The value is only meaningful
            // once the panel has been laid out.
            dateRLHeight = location[1];
            recyclerviewHeight = location[1];
            ABLogUtil.LOGI(TAG, "clSlidePanel  =" + location[1] +"getMeasuredHeight=" +getMeasuredHeight+"getHeight=" +height  +"recyclerviewHeight = " + recyclerviewHeight, false);
        }
    }
    private String getCreateTime()
    {
        String mCreateTime = ABTimeUtil.stringTZ2String(mDeviceBean.getDeviceCreatedDate());
        ABLogUtil.LOGI(TAG, "DeviceCreatedDate=" + mCreateTime, false);
        return mCreateTime;
    }

    private void getFileDuration(String streamId,String date, int start, int limit, int order,byte[] iv_vector){
        abPlayerControllerSDCardPlay.getRecordFiles(streamId,date, date, start, limit,order,iv_vector).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                String gain = ABStringUtil.byte2String(iv_vector);
                ABLogUtil.LOGI("getRecordFiles", gain, false);
                TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(gain, TFFileDayResultBean.class);
                //根据组装数据  获取当天的详细录像
                String last = "";
                if(null!= tfFileDayResultBean) {
                    if (null != tfFileDayResultBean.getData()&&tfFileDayResultBean.getData().size()>0) {
                        for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                            // If several entries match, the last matching one wins.
                            if (tfFileDayResultBean.getData().get(i).getFile().equals(date)) {
                                last = tfFileDayResultBean.getData().get(i).getLast();
                            }
                        }
                    }
                }
                binding.vpSdcardVideo.setFileDuration(Integer.parseInt(last));
                binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(last));
                binding.vpSdcardVideo.play();

            }
        });
    }

    private void getGifImg(int position) {
        Observable.create(new ObservableOnSubscribe<MessageItemBean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<MessageItemBean> emitter) throws Exception {
                // Nothing is emitted when the adapter is empty. The stream never completes, and an
                // error from get() reaches the empty onError.
                if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                    emitter.onNext(mMainCloudAdapter.getData().get(position));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageItemBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull MessageItemBean messageItemBean) {
                String resourceUrl = messageItemBean.getMetadata().getStreamId();
                String messageId = messageItemBean.getId();
                // Messages without a stream id get no GIF lookup.
                if (TextUtils.isEmpty(resourceUrl))
                    return;
                getGifUrl(messageId, resourceUrl, position);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void getGifUrl(String messageId, String resourceUrl, int position) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                // The lookup runs on the io thread. A missing entry emits "" so the observer still
                // receives a value.
                GifUrlBean gifUrlBean = ABGifUrlWrapper.getInstance().getGifUrl(resourceUrl);
                if (gifUrlBean == null) {
                    emitter.onNext("");
                } else {
                    emitter.onNext(gifUrlBean.getUrl());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GifUrlObserver(this,resourceUrl,position,messageId));
    }



    private int getIsNewP2PVersion() {
        ABLogUtil.LOGI(TAG, "start getIsNewP2PVersion===========", false);

        int mDevVersion = 0;
        ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
        if (deviceInfo.getSoftware_version() != null && !deviceInfo.getSoftware_version().equals("")) {
            String verTime[] = deviceInfo.getSoftware_version().split("-");
            ABLogUtil.LOGI(TAG, deviceInfo.getSoftware_version() + "", false);
            String vertion[] = verTime[verTime.length - 1].split("\\.");
            if (vertion.length > 1) {
                // Worked number: a software version "X-1.2.3" keeps "1.2.3" after the last '-',
                // and its last two parts give 2 * 100 + 3 = 203. With fewer than two dot parts, or
                // no version, the result stays 0.
                mDevVersion = Integer.parseInt(vertion[vertion.length - 2]) * 100 + Integer.parseInt(vertion[vertion.length - 1]);
            }

            ABLogUtil.LOGI(TAG, "getIsNewP2PVersion" + mDevVersion, false);
        }
        if(mDeviceBean!=null&&mDeviceBean.getDevice()!=null) {
            String p2p_flag = mDeviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            // isNewP2P becomes true only when p2p_flag is exactly "1". Any other value, or an
            // empty one, sets it false.
            if (!TextUtils.isEmpty(p2p_flag) && p2p_flag.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "getIsNewP2PVersion" + (isNewP2P ? "true" : "false") + "", false);
        }
        return mDevVersion;
    }

    private String getMonth(int month, int day) {
        String str = "";
        if (month == 1) {
            str = getString(R.string.month_jan);
        } else if (month == 2) {
            str = getString(R.string.month_feb);
        } else if (month == 3) {
            str = getString(R.string.month_mar);
        } else if (month == 4) {
            str =  getString(R.string.month_apr);
        } else if (month == 5) {
            str =  getString(R.string.month_may);
        } else if (month == 6) {
            str =  getString(R.string.month_jun);
        } else if (month == 7) {
            str =  getString(R.string.month_jul);
        } else if (month == 8) {
            str =  getString(R.string.month_aug);
        } else if (month == 9) {
            str =  getString(R.string.month_sep);
        } else if (month == 10) {
            str =  getString(R.string.month_oct);
        } else if (month == 11) {
            str =  getString(R.string.month_nov);
        } else if (month == 12) {
            str =  getString(R.string.month_dec);
        }

        // When the localized month name contains 月, the day is followed by 日. Otherwise a space
        // separates them, as in name + " 5" for day 5. A month outside 1..12 leaves the name
        // empty.
        if (str != null && str.contains("月")) {
            str = str + day + "日" ;
        } else {
            str = str + " " + day ;
        }


        return str;
    }


    private void getOrientation(double angle) {
        // Exactly 45 and exactly 315 fall into this first branch, because it is tested before the
        // others.
        if (angle >= 315 || angle <= 45) {
            sendWebSocketCommand(22, false);
        } else if (angle >= 225 && angle < 315) {
            sendWebSocketCommand(23, true);
        } else if (angle >= 135 && angle < 225) {
            sendWebSocketCommand(22, true);
        } else if (angle >= 45 && angle < 135) {
            sendWebSocketCommand(23, false);
        }
        // The timer is restarted after every command, if one exists.
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }
    private void getivCameraPlayMeasure() {
        int ivCameraPlayScreenLocation[] = new int[2];
        binding.llCameraPlay.getLocationOnScreen(ivCameraPlayScreenLocation);
        int ivCameraPlayHeight = binding.llCameraPlay.getMeasuredHeight();
        // The anchor is the view's top on screen, plus its measured height, plus 80dp in pixels.
        // For example, top 200 plus height 600 plus 160 gives 960 at density 2.
        mPositonLocation = ivCameraPlayScreenLocation[1] +ivCameraPlayHeight  +CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(),80.0F);
        ABLogUtil.LOGI(TAG, "ivCameraPlayY" +ivCameraPlayScreenLocation[1]+"cameraPlayScreenLocation=" +mPositonLocation +"getMeasuredHeight="+ivCameraPlayHeight, false);
    }

    private  void gotoStartRecordPlay(String time) {
        // This 10240-byte buffer is handed to getFileDuration, which reads it back as JSON text
        // after getRecordFiles reports.
        byte[] operaData = new byte[10240];
        // The time must be yyyyMMddHHmmss. It splits into an 8-digit day for date and a 6-digit
        // HHmmss for tt.
        String date = ABTimeUtil.string2String(time, "yyyyMMddHHmmss", "yyyyMMdd");
        String tt = ABTimeUtil.string2String(time, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + tt, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // The duration is reset to 0 so the player shows no length from an earlier file until
        // getFileDuration sets the new one.
        binding.vpSdcardVideo.setFileDuration(0);
        abPlayerControllerSDCardPlay.startRecordPlay(date, tt).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + result, false);
            // The screen is kept on for as long as SD card playback runs.
            getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mIsSdRecordPlaying = true;
            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
            binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            // The day goes in as streamId and tt as date. The entry whose file equals tt supplies
            // the duration.
            getFileDuration(date,tt,0,400,-1,operaData);

        }, throwable -> {
            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onError " + throwable.getMessage(), false);
            ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);

            // a message that is not a numeric error code is ignored
            try {
                int errorcode = Integer.parseInt(throwable.getMessage());
                // -54 and -55 each show their own message. Every other numeric code disconnects
                // first and then hands the code to CameraErrorHandler.
                if (-54 == errorcode) {
                    networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                } else if (-55 == errorcode){
                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                } else {
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CameraErrorHandler(this, errorcode, time));
                }
            } catch (Exception e) {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        });
    }

    private void hideLoarding() {
        binding.cdLoarding.setVisibility(View.GONE);
        // The animation is cancelled only when progressImageView has been set.
        if (null != progressImageView) {
            if (animation != null) {
                animation.cancel();
            }
        }
    }






}
