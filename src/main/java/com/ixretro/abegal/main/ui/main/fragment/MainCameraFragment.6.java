package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABGifUrlWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.network.exception.NetWorkException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment showing the live camera view, a bottom sheet with the cloud event list, and a rocker
 * control. It also runs its own timers for connecting, heartbeats and wake-up calls.
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    private BottomSheetBehavior mSheetBehavior;
    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    MainCloudAdapter mMainCloudAdapter;
    MessageItemBean firstBea;
    private MessageItemBean mPlayMessageItemBean;
    private String mSelectedType = "";

    private String mCurrentTime = "";
    boolean isDestroy = false;
    private boolean isFromRefresh=false;

    private String selectLabels = "";

    private int mCurrentPositionSDPlay = -1;


    private Handler mHandler = new Handler();
    private static long sleepTime = 200;
    private String deviceType = "";
    private boolean canSendOrientation = false;


    private boolean rockviewOnTouching = false;

    private double mAngle = 0;


    private long timeRockDown;


    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;


    boolean isNewData = true;
    long dateChoseCode = 0;
    private DeviceBean mDeviceBean;

    /**
     * The OTA check is skipped when the stored websocket record reports reason "4". Versions
     * stored for the device are preferred over those parsed from its metadata, which are used only
     * when the stored ones are empty.
     */
    private void initOTAStatus() {
        ABWebSocketBean bean = ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync(mDeviceBean.getDeviceId());
        if (mDeviceBean != null && mDeviceBean.getMetadata() != null) {
            if (bean != null && bean.getMetadata().getReason().equals("4")) {
                return;
            }
            ABSettingDeviceInfo mABSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(),
                    ABSettingDeviceInfo.class);

            String currenthardversion = ABWebSocketWrapper.getInstance().findDataByHardwareVersion(mDeviceBean.getDeviceId());
            String currentSoftwareVerson = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(mDeviceBean.getDeviceId());
            // No OTA request is made when the device info JSON does not parse.
            if (mABSettingDeviceInfo != null) {
                viewModel.obtainOTAInfo(mDeviceBean.getDevice().getDeveiceInfotoken(),
                        mDeviceBean.getDevice().getDeviceType().getDeviceTypeToken(),
                        TextUtils.isEmpty(currenthardversion) ? mABSettingDeviceInfo.getHardware_version() : currenthardversion,
                        TextUtils.isEmpty(currentSoftwareVerson) ? mABSettingDeviceInfo.getSoftware_version() : currentSoftwareVerson);
            }
        }
    }

    /**
     * Applies recyclerviewHeight (1136 px unless changed) to the cloud list. The init flag is set
     * only when the list view exists.
     */
    private void initRcyclerviewHeight() {

        ABLogUtil.LOGI("initRcyclerviewHeight", "recyclerviewHeight=" + recyclerviewHeight, false);

        if (binding.rvCameraCloud == null) return;
        mHasInitRecyclerViewHeight = true;
        LinearLayout.LayoutParams clParamsPlayerPanel = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
        clParamsPlayerPanel.height = recyclerviewHeight;
        binding.rvCameraCloud.setLayoutParams(clParamsPlayerPanel);

    }

    private void initRefreshLayout() {
        binding.srlCloudList.L(refreshLayout -> {
            // Pulling to refresh drops the label and date filters and returns to page 1 at the
            // current time.
            selectLabels = "";
            aiSelectedMark("");
            binding.srlCloudList.H(false);
            isFromRefresh=true;
            isNewData = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        binding.srlCloudList.K(refreshLayout -> {
            // The page number is raised before the request, so the first load-more asks for page
            // 2.
            viewModel.PAGE += 1;
            // A dateChoseCode of 0 means no date was chosen, so paging continues from
            // mCurrentTime.
            if (dateChoseCode != 0) {
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", dateChoseCode + "", mSelectedType, selectLabels);
            } else {
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
            }
        });
    }

    private void initRockView() {
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnDirectionChangeListener() {
            @Override
            public void onDirectionChange(RockerView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);
            }

            @Override
            public void onFinish() {
                ABLogUtil.LOGI("RockView", "onFinish", false);
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "onStart", false);
            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onAngleChange(double angle) {
                // The angle is kept in a field, so the delayed task sends the newest angle, read
                // 200 ms (sleepTime) after the touch began, not the angle that armed it.
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                // send at most one orientation per touch, after a short delay
                if (canSendOrientation) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrientation(mAngle);
                            ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                            timeKeepingSendCommand();
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                // Ending a touch clears the touching flag. Robot devices then get command 35 with
                // false.
                rockviewOnTouching = false;
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    sendWebSocketCommand(35, false);
                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                ABLogUtil.LOGI("RockView", "timeRockDown=" + timeRockDown, false);
                // Each new touch re-arms canSendOrientation, allowing one more delayed send.
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });
    }

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        binding.srlCloudList.I(0.1F);
        binding.srlCloudList.c(5.0F);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //回调监听
            public void onSlide(@androidx.annotation.NonNull View view, float i) {
                try {
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                        changeSelectState(0);
                    }
                    // The first loaded item drives the date header. With an empty list the header
                    // is hidden.
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }
                    ABLogUtil.LOGI(TAG, "onSlide :  " + i, false);
                    // BottomSheetBehavior reports offsets from 0 at collapsed to 1 at expanded, so
                    // the header shows only above the collapsed position.
                    if (i > 0) {

                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(deviceType)) {
                            if (!ABConstant.isSupportPerson(deviceType)) {
                                binding.rlPerson.setVisibility(View.GONE);

                                // 4GD2 types get the menu row, and the other types get the three
                                // separate filter items instead.
                                if (ABConstant.isSupportBy4GD2(deviceType)) {
                                    binding.rlMenu.setVisibility(View.VISIBLE);
                                    binding.tvChoseMove.setVisibility(View.GONE);
                                    binding.tvChoseCall.setVisibility(View.GONE);
                                    binding.tvChoseFence.setVisibility(View.GONE);
                                } else {
                                    binding.rlMenu.setVisibility(View.GONE);
                                    binding.tvChoseMove.setVisibility(View.VISIBLE);
                                    binding.tvChoseCall.setVisibility(View.VISIBLE);
                                    binding.tvChoseFence.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        binding.clSlideHeaer.setVisibility(View.GONE);
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onStateChanged(@androidx.annotation.NonNull View view, int status) {
                ABLogUtil.LOGI(TAG, " onStateChanged :  " + status, false);
                if (status == BottomSheetBehavior.STATE_EXPANDED) {

                        getClSlidePanelHeight();
                        currentSlidePanelState = BottomSheetBehavior.STATE_EXPANDED;

                }
                // Collapsing turns nested scrolling back on for both the refresh layout and the
                // scroll view.
                if (status == BottomSheetBehavior.STATE_COLLAPSED) {

                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }


        });


    }


    /**
     * Inserts on the io scheduler and logs on the main thread. The gif id is stored as both the
     * gif id and the event number. An insert error reaches the empty onError and is not reported.
     */
    final void insertGifUrl(String gifId,String url){
        Observable.create(new ObservableOnSubscribe<String>() { //创建被观察者
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                GifUrlBean bean =  new GifUrlBean();
                bean.setUrl(url);
                bean.setGifid(gifId);
                bean.setEventno(gifId);
                ABGifUrlWrapper.getInstance().insertGifUrl(bean);
                emitter.onNext(" GifUrlBean --insertGifUrl ");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ABLogUtil.LOGI(TAG, " GifUrlBean onNext ==" + s, false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    Disposable disposable = null;

    /**
     * Only one connect may be in flight: isSendWebsocketing is set here and cleared by a connect
     * result, a connect error or the 10 second timer, whichever comes first. A call made while it
     * is set is ignored.
     */
    private void itemConnectAndStart(ABWebSocketBean bean, int command_code) {

        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            // The connect result is observed on the io scheduler, so the flag is cleared off the
            // main thread.
            playerController.connect(bean, command_code)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    });

            // release the sending flag if the connection does not answer within 10 seconds
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }

    private Disposable disHeart;
    private Disposable disWakeup;

    /**
     * Runs only for 4GD2 types, and only while no heartbeat exists. It sets the no-operation
     * marker to -1, then every 7 seconds sends command 32 for as long as the marker stays -1.
     */
    private void keepdesleep() {

        if ((ABConstant.isSupportBy4GD2(deviceType)) && disHeart == null) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            playerController.setNoOperation(-1);
            // Observable.interval waits one full period before its first tick, so the first
            // heartbeat goes out 7 seconds after this call, on the computation scheduler.
            disHeart = Observable.interval(7, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (playerController.getNoOperation() == -1) {
                                sendWebSocketCommand(32, true);
                            } else {
                                // Once the marker is no longer -1 the interval stops itself and
                                // clears disHeart, so a later call can start a new heartbeat.
                                disHeart.dispose();
                                disHeart = null;
                            }
                        }
                    });
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void keepwakeup() {
        // Guarded by disWakeup, so repeated calls never stack intervals. Every 4 seconds it sends
        // a wake-up with type 2 and the local time formatted as yyyy-MM-dd HH:mm:ss.
        if (disWakeup == null) {
            disWakeup = Observable.interval(4, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date();
                            String strTime = simpleDateFormat.format(date);
                            viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(),2,strTime);
                        }
                    });
        }
    }


    /**
     * True only for PERMISSION_DENIED; a granted permission gives false.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Remembers the item, then asks for its cloud video info. Both callbacks return early once the
     * fragment or its player view is gone.
     */
    @SuppressLint("CheckResult")
    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        viewModel.obtainCloudVideoInfo(messageItemBean.getMetadata().getStreamId(), new LoadingObserver<CloudVideoBean>(getChildFragmentManager()) {


            @Override
            protected void _onError(NetWorkException e) {
                if (isDestroy || binding == null || binding.tsPlayerCameraCloud == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, " obtainCloudVideoInfo _onError : " + e.getMessage(), false);
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));

            }


            @Override
            protected void _onNext(CloudVideoBean response) {

                if (response == null||response.getPath()==null||TextUtils.isEmpty(response.getPath())) return;
                if (isDestroy || binding == null || binding.tsPlayerCameraCloud == null)
                    return;

                // mCurrentPositionSDPlay must be a valid adapter index when the response arrives.
                String streamId = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getStreamId();

                // Playback starts only if the stream still selected matches the response. A late
                // answer for an earlier selection is dropped.
                boolean isPlaying = streamId.equals(response.getStreamId());

                ABLogUtil.LOGI(TAG, " isPlaying : " + isPlaying + " , mCloudPosition : " + mCurrentPositionSDPlay, false);

                if (binding.clPlayerCameraCloud.getVisibility()==View.VISIBLE&&isPlaying) {
                    // The decryption key is the device token and cloud plan joined as text. For
                    // example, token "ab" and plan 2 give "ab2".
                    String playUrl = OSSWapper.getInstance().encryptionSource(response.getPath(), response.getDeviceToken() + "" + response.getCloudPlan());
                    // The player is stopped and reset before setUp, so the previous clip never
                    // keeps playing under the new URL.
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(playUrl, "", 0);
                    ABLogUtil.LOGI(TAG, " 111 cloud play url : " + playUrl, false);
                    // only network types 3 and 4 start playback
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        binding.tsPlayerCameraCloud.startVideo();
                    } else {

                        networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                    }

                }

            }

        });

    }



    /**
     * In cloud mode, share and cloud are shown selected, disabled and gray. Otherwise they are
     * enabled with black text.
     */
    private void mainIconStatus(boolean isCloud) {

        binding.ivCameraShare.setSelected(isCloud);
        binding.tvCameraShare.setTextColor(
                getResources().getColor(isCloud ? R.color.colorGray1 : R.color.colorBlack)
        );
        binding.ivCameraShare.setEnabled(!isCloud);
        binding.ivCameraCloud.setSelected(isCloud);
        binding.tvCameraCloud.setTextColor(
                getResources().getColor(isCloud ? R.color.colorGray1 : R.color.colorBlack)
        );
        binding.ivCameraCloud.setEnabled(!isCloud);
    }


    /**
     * Clears keep-screen-on and resets the cloud player before showing the error and retry button.
     */
    final void networkError(String showtext, String btnText) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(showtext, btnText, v -> {

            // retry only on network types 3 and 4
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType != 3 && netWorkType != 4) {
                return;
            }

            // The retry action is chosen by the button label. If it equals the open-live string,
            // retry returns to live view instead of reloading.
            if (btnText.equals(getString(R.string.main_open_live))) {
                backWatchLive();
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                List<MessageItemBean> decodeEventsAry = mMainCloudAdapter.getData();
                if (decodeEventsAry == null) return;
                if (decodeEventsAry.size() == 0) return;
                // Retry replays only a valid selected item. An empty list, -1 (nothing selected)
                // or an index past the end does nothing.
                if (mCurrentPositionSDPlay >= decodeEventsAry.size()) return;
                if (mCurrentPositionSDPlay == -1) return;
                loadCloudUrlAndPlay(decodeEventsAry.get(mCurrentPositionSDPlay));
            } else {
                itemConnectAndStart();
            }
            // The no-wifi panel is hidden after either retry path starts.
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        });
    }


}
