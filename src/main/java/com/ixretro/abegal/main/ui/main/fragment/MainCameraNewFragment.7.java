package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();
    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;
    private BottomSheetBehavior mSheetBehavior;
    private boolean mHasInitRecyclerViewHeight = false;
    private String mDeviceMine = "yes";
    int distance = 0;
    int rcvItemHeight = 0;
    private ABPlayerController abPlayerControllerSDCardPlay;
    int dateChoseLayoutHeight = 0;
    private boolean isDestroy = false;
    private SurfaceTexture mSurfaceTexture;
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private Map<Integer, String> devConfigs;
    private String deviceType = "";
    private LinearLayoutManager linearLayoutManager;
    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    private boolean isDeleteAble = true;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private int mCloudItemChoosePosition;
    private MainCloudAdapter mMainCloudAdapter;
    private SurfaceTexture mSurfaceTexture1;
    private DeviceNew mDeviceBean;

    /**
     * Sets up the cloud event list: the adapter with its delete handler, the cloud player state
     * callback, the scroll listeners, the message data observer and both SD-card surface
     * listeners. PAGE is reset to 1 so that the first delivery replaces the list instead of
     * appending to it.
     */
    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                // isDeleteAble is set to false and a background thread sets it back after 250 ms,
                // so a second delete tapped within that time is ignored. A negative position means
                // the row is no longer bound and is skipped.
                if (isDeleteAble && position >= 0) {
                    isDeleteAble = false;
                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(item.getId()), getChildFragmentManager());
                    // The row is removed locally straight after the delete request is sent,
                    // without waiting for its result.
                    mMainCloudAdapter.getData().remove(position);
                    mMainCloudAdapter.notifyItemRemoved(position);
                    // Rebinds the rows from position to the end so their cached positions match
                    // the shorter list.
                    mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());
                    new Thread(() -> {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }).start();
                    // Keeps the playing index on the same item after a removal. For example,
                    // playing 5 and deleting 2 gives 4. If the playing row itself is deleted, the
                    // index moves to the row before it.
                    if (mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay--;
                    }
                }
            }
        });

        // After destroy, states are dropped only when the binding or the cloud player view is
        // already gone.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            if(state.equals("onPrepared")){ // 准备就绪
                // Mute is applied by setting the whole music stream volume to 0, not only this
                // player's volume.
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            }else if(state.equals("onError")) { // 错误
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new NewCameraPlayClickListener(this));
            }else if(state.equals("onStateAutoComplete")) { // 自动播放结束
                autoPlayNextVideo();
            }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String dateTime) {
            }
        });
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the image, the gif or the item background start playback. All other
                // child views are ignored.
                if (id != R.id.iv_cloud_img && id != R.id.iv_cloud_gif && id != R.id.cl_main_item_bg) {
                    return;
                }
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                List<MessageItemBean> data = mMainCloudAdapter.getData();
                // Position -1 or a position past the end can occur when the list changed between
                // the tap and this callback.
                if (data == null || data.size() == 0 || position >= data.size() || position == -1) {
                    return;
                }
                MessageItemBean item = data.get(position);
                String seekStartDateTime = "";
                // Type "1" items are loaded through loadCloudUrlAndPlay into the cloud player.
                // Every other type seeks into the SD-card record.
                if(!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                    Date date = new Date();
                    long currentTime = date.getTime();
                    // getEndTime is in seconds and is scaled to milliseconds to compare with
                    // Date.getTime(). For example, 1700000000 becomes 1700000000000. An end time
                    // equal to now counts as expired.
                    long endTimeLong = mDeviceBean.getUserStorage().getEndTime() * 1000L;
                    if ((endTimeLong - currentTime) <= 0) {
                        //云录失效
                        WidgetToast.showMessage(getResources().getString(R.string.S0147));
                        return;
                    }
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    mIsSdRecordPlaying = false;
                    mCloudItemChoosePosition = position;
                    mCurrentPositionSDPlay = position;
                    ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
                    // The live player is muted before the clip loads so live audio does not play
                    // over it.
                    if (!abPlayerController.getIsMute()) {
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        abPlayerController.setIsMute(true);
                    }
                    // The live stream is stopped before the cloud clip starts loading.
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    // Setting the chosen id and rebinding all rows moves the highlight to the
                    // tapped item.
                    mMainCloudAdapter.setChooseId(item.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                    loadCloudUrlAndPlay(item);
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }else{
                    // Before SD playback starts, the cloud player is hidden and reset if it is
                    // showing.
                    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                        binding.clPlayerCameraCloud.setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.reset();
                    }
                    // Double-camera or new-firmware devices derive the seek time from
                    // triggeredDate. Other devices use the metadata rf value as it is. An empty
                    // result shows a toast and nothing plays.
                    if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) || ABConstant.isSupportNewFirmware(deviceType)) {
                        seekStartDateTime = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
                    } else {
                        seekStartDateTime = item.getMetadata().getRf();
                    }
                    if (!TextUtils.isEmpty(seekStartDateTime)) {
                        mIsSdRecordPlaying = true;
                        mCurrentPositionSDPlay = position;
                        binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                        // When the live controller reports status 2, SD playback starts only after
                        // disconnect completes, on the main thread. Otherwise it starts
                        // immediately.
                        if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(1)");
                            // A local copy is needed because the lambda can capture only an
                            // effectively final variable.
                            String dateTime = seekStartDateTime;
                            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(isSuccess -> {
                                showItemPlayIcon(false);
                                // The keep-screen-on flag is cleared once the live stream has
                                // disconnected.
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(dateTime, item.getId());
                            });
                        } else {
                            startRecordPlay(seekStartDateTime, item.getId());
                        }
                    }else{
                        WidgetToast.showMessage(getString(R.string.S0350));
                    }
                }
                if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });

        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                distance = scrollY;
                mMainCloudAdapter.getData().size();
            }
        });


        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The item height is computed once, on the first scroll state change: 110 dp in
                // pixels, for example 330 px at density 3.0.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    changeSelectState(0);
                }

                // Index 0 means the list is at its top, so nested scrolling is enabled and the
                // to-top button is hidden. When scrolled down with the panel not collapsed, nested
                // scrolling is disabled so the list scrolls on its own, and the button is shown.
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }

                }
                // -1 means no item is fully visible. The to-top button is hidden in that case too.
                if (firstCompletelyVisibleItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);

                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompletelyVisibleItemPosition, false);
            }
        });

        // A null delivery keeps the existing rows. The empty-state image appears only on page 1,
        // and only when the adapter holds nothing.
        viewModel.getMessageData().observe(this, dbMessageItems -> {
            hideLoarding();
            if (dbMessageItems == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }
                    binding.srlCloudList.y(false);
                    binding.srlCloudList.t(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.t(false);
                }
                return;
            }
            // The date header and selectDate come from the first item of page 1. Month and day are
            // parsed from the timestamp as integers.
            if (dbMessageItems.size() > 0 && viewModel.PAGE == 1) {
                long triggeredDate = dbMessageItems.get(0).getTriggeredDate();
                String seleDate = getMonth(Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "MM")), Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "dd")));
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(seleDate);
                binding.srlCloudList.F();
            }


            // An empty page 1 clears the adapter and shows the no-event state. An empty later page
            // adds nothing.
            if (viewModel.PAGE == 1 && dbMessageItems.size() == 0) {
                binding.srlCloudList.y(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(dbMessageItems);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (dbMessageItems.size() == 0) {
                binding.srlCloudList.u();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setNewData(dbMessageItems);
                    binding.srlCloudList.y(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    // A fresh page 1 replaces all rows, so the old playing index no longer
                    // applies.
                    mCurrentPositionSDPlay = -1;
                } else {
                    // Later pages are appended, and then deleFirstView runs over the whole list.
                    mMainCloudAdapter.addData(dbMessageItems);
                    binding.srlCloudList.t(true);
                    binding.srlCloudList.y(true);
                    deleFirstView(mMainCloudAdapter.getData());
                }
                binding.srlCloudList.H(true);
            }

            // A stored height greater than 0 is reused. Otherwise the height is the panel's
            // measured height minus the date chooser height, for example 1400 - 120 = 1280.
            // recyclerviewHeight stays 1136 until one of these is set. initRcyclerviewHeight runs
            // only while mHasInitRecyclerViewHeight is false.
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            } else {
                binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                Observable observable = Observable.create(new RecyclerHeightSaver(this));
                observable.subscribeOn(Schedulers.io());
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            //如果底部面板是展开状态
            if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (binding.clSlideHeaer != null) {
                    binding.clSlideHeaer.setVisibility(View.VISIBLE);
                    // On the JS_D1_4G_T type, the person and menu rows are hidden while the panel
                    // is expanded.
                    if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                        binding.rlPerson.setVisibility(View.GONE);
                        binding.rlMenu.setVisibility(View.GONE);
                    }

                }
            }
            // For types matching isSupportByWifi, the event list is hidden whatever data arrived.
            // INVISIBLE keeps the panel's layout space.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }

        });

        //TextureView 状态监听
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            // The texture is stored whether or not an SD controller exists yet. A surface is
            // attached only when the controller is present.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface videoSurface = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface(videoSurface);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                // The controller drops its surface before returning true, which lets the
                // TextureView release the SurfaceTexture.
                mSurfaceTexture = null;
                if (abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface", false, false);
                    abPlayerControllerSDCardPlay.deleteSurface();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                // The new size is pushed only when both the controller and the texture exist.
                // Non-positive view dimensions are clamped to 0.
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    int videoWidth = (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0) ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0;
                    int videoHeight = (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0) ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0;
                    abPlayerControllerSDCardPlay.changeSurfaceSize(videoWidth, videoHeight);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        //TextureView1 状态监听
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTexture" + "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface videoSurface = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface1(videoSurface);
                }
                mSurfaceTexture1 = surface;
            }

            // Returning false means the TextureView does not release this SurfaceTexture. Only the
            // stored reference is cleared here.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                // Same rule as the first view: both the controller and mSurfaceTexture1 must
                // exist, and non-positive sizes become 0.
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    int videoWidth = (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0;
                    int videoHeight = (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0;
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(videoWidth, videoHeight);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

}
