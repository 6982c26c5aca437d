package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainThreeCameraRecordFragment.class.getName();

    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;//是否静音
    private MainCloudAdapter mMainCloudAdapter;
    private boolean mHasInitRecyclerViewHeight = false;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    DeviceNew mDeviceBean;
    private String mDeviceMine = "yes";
    int distance = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private boolean isDestroy = false;
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";
    private boolean devicePackageStatus = true;
    private BottomSheetBehavior mSheetBehavior;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    private boolean isDeleteAble = true;

    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                // Blocks a second delete until the worker thread below clears the flag 250 ms
                // later. This keeps rapid taps from removing rows by stale positions.
                if (isDeleteAble) {
                    if (position < 0) return;
                    isDeleteAble = false;

                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(item.getId()), getChildFragmentManager());
                    // The row is removed locally right after the delete request is sent, without
                    // waiting for its result.
                    mMainCloudAdapter.getData().remove(position);
                    mMainCloudAdapter.notifyItemRemoved(position);
                    // Rebinds the rows after the removed one so their click positions match the
                    // new indices.
                    mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());

                    new Thread(() -> {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }).start();

                    // Keeps the playing index aligned with the shortened list; e.g. playing 5 and
                    // deleting 2 leaves 4. Deleting the playing row itself moves the index to the
                    // row before it. Deleting row 0 while it plays gives -1, the same value used
                    // for "nothing playing".
                    if (mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay = mCurrentPositionSDPlay - 1;
                    }
                }
            }
        });
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // Ignores player states only when the fragment is destroyed and the player view is
            // gone. Otherwise the binding below is used.
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null))
                return;
            if (state.equals("onPrepared")) {
                if (mIsCloudMute) {
                    // Mute is applied by setting the music stream volume to 0. That is
                    // device-wide, not limited to this player.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new ThreeCameraRecordRestartClick(this));
            } else if (state.equals("onStateAutoComplete")) {
                autoPlayNextVideo();
            }

        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);


        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String id) {
            }
        });
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img
                        || viewId == R.id.iv_cloud_gif
                        || viewId == R.id.cl_main_item_bg) {
                    // When the device package has expired, every item tap shows the same dialog
                    // instead of playing.
                    if (!devicePackageStatus) { //权益到期，统一弹窗提示
                        devicePackageDialogTips();
                        return;
                    }

                    List<MessageItemBean> rvItemList;
                    rvItemList = mMainCloudAdapter.getData();
                    startRecordPlay(position, rvItemList);
                }
            }
        });
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                distance = scrollY;
                mMainCloudAdapter.getData().size();
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Computed once, on the first scroll-state change: 110 dp in pixels, e.g. 330 px
                // at density 3.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any list scroll closes the open date chooser.
                if(binding.rlDateChoseType.getVisibility()== View.VISIBLE){
                    changeSelectState(0);
                }

                // This is -1 when no row is fully visible. At row 0 the outer scroll views take
                // nested scrolling again, so the panel can be dragged. Further down, an open panel
                // keeps scrolling inside the list and shows the to-top button.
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
                // The to-top button stays hidden when no row is fully visible.
                if (firstCompletelyVisibleItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompletelyVisibleItemPosition, false);
            }


        });
        viewModel.getMessageData().observe(this, new Observer<List<MessageItemBean>>() {
            @Override
            public void onChanged(List<MessageItemBean> list) {
                hideLoarding();
                // A null list means the load failed. Page 1 may show the empty state, while later
                // pages keep what is already listed.
                if (list == null) {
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
                // On page 1 the header date and selectDate come from the first item's trigger
                // time.
                if (list.size() > 0 && viewModel.PAGE == 1) {
                    long triggeredDate = list.get(0).getTriggeredDate();
                    String monthDaySDcard = getMonth(Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "MM")), Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "dd")));
                    selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                    binding.tvDate.setText(monthDaySDcard);
                    binding.srlCloudList.F();


                }


                // An empty page 1 shows the no-event state and clears the adapter.
                if (viewModel.PAGE == 1 && list.size() == 0) {
                    binding.srlCloudList.y(false);
                    binding.llNodataImage.setVisibility(View.VISIBLE);
                    binding.tvEventInfo.setText(getString(R.string.main_no_event));
                    binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                    mMainCloudAdapter.setNewData(list);
                    if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                } else {
                    if (list.size() == 0) {
                        binding.srlCloudList.u();
                    } else {

                        mMainCloudAdapter.setDeviceMine(mDeviceMine);
                        if (viewModel.PAGE == 1) {
                            mMainCloudAdapter.setNewData(list);
                            binding.srlCloudList.y(true);
                            binding.llNodataImage.setVisibility(View.GONE);
                            // Old indices refer to the replaced list, so the playing position is
                            // reset.
                            mCurrentPositionSDPlay = -1; // 重新获取数据后，将当前播放条目置为-1
                        } else {
                            // Later pages are appended to the end of the list.
                            mMainCloudAdapter.addData(list);
                            binding.srlCloudList.t(true);
                            binding.srlCloudList.y(true);
                            deleFirstView(mMainCloudAdapter.getData());
                        }
                        binding.srlCloudList.H(true);
                    }
                }

                // A stored height is reused if one exists. Otherwise the height is the slide
                // panel's measured height minus the date bar, e.g. 1400 - 120 = 1280. If neither
                // applies, the field keeps its initial 1136.
                if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                    recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                    // Runs only while mHasInitRecyclerViewHeight is false.
                    if (!mHasInitRecyclerViewHeight) {//初始化高度
                        initRcyclerviewHeight();
                    }
                } else {
                    binding.clSlidePanel.getHeight();
                    recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                    Observable.create(new ThreeCameraRecordHeightSaver(MainThreeCameraRecordFragment.this)).subscribeOn(Schedulers.io());

                    if (!mHasInitRecyclerViewHeight) {//初始化高度
                        initRcyclerviewHeight();
                    }
                }
                ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.clSlideHeaer != null) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        // This device type also hides the person and menu rows in the expanded
                        // header.
                        if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                            binding.rlPerson.setVisibility(View.GONE);
                            binding.rlMenu.setVisibility(View.GONE);
                        }
                    }
                }
                // Devices matched by isSupportByWifi hide the event list panel entirely.
                if (ABConstant.isSupportByWifi(deviceType)) {
                    binding.ivTotop.setVisibility(View.GONE);
                    binding.nesCloud.setVisibility(View.GONE);
                    binding.clSlidePanel.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The second texture view is wired only for configurations that are not single-lens. The
        // first texture view below is always wired.
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {//大于1镜头是这个
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    // The surface is attached only if the controller already exists. The texture
                    // is kept either way, so it can be attached later.
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surface = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                    mSurfaceTexture = surfaceTexture;
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                    mSurfaceTexture = null;
                    // Returning true lets the TextureView release this SurfaceTexture itself. The
                    // second and third views return false, so their textures are not released by
                    // the view.
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    // Size changes are ignored until both a controller and a live texture exist.
                    if (abPlayerControllerSDCardPlay == null || mSurfaceTexture == null) {
                        return;
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture000000", "onSurfaceTextureSizeChanged width==" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0), false);

                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);

                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
                }
            });
            binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI(TAG,"MainSurfaceTextureonSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {

                        Surface surface = new Surface(surfaceTexture);
                        // Two cameras with three pictures feed surface2, and three cameras feed
                        // surface3. Any other configuration stores the texture without attaching
                        // it.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {

                            abPlayerControllerSDCardPlay.setSurface2(surface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) //3个都有画面
                        {
                            abPlayerControllerSDCardPlay.setSurface3(surface);
                        }
                    }

                    mSurfaceTexture2 = surfaceTexture;
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                    mSurfaceTexture2 = null;
                    return false;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    if (mSurfaceTexture2 == null || abPlayerControllerSDCardPlay == null) return;
                    ABLogUtil.LOGI("MainSurfaceTexture2222222", "onSurfaceTextureSizeChanged 22222 width==" + (binding.vpSdcardVideo.getTextureView2().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView2().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getTextureView2().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView2().getHeight() : 0), false);
                    //通过SDK工具类，重新计算view镜像长宽
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(width, height);
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize2(width, height);
                    }
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        }

        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG,"MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                mSurfaceTexture1 = null;
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 == null || abPlayerControllerSDCardPlay == null) return;
                ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 11111 width==" + (binding.vpSdcardVideo.getTextureView1().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getTextureView1().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0), false);
                //通过SDK工具类，重新计算view镜像长宽
                abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }
}
