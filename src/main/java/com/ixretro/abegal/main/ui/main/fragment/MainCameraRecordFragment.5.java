package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment that lists a device's recorded events in a bottom-sheet panel and plays them, with a
 * scrolling list, a player state callback and two texture surfaces for card playback.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private MainCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private LinearLayoutManager linearLayoutManager;
    private boolean mIsCloudMute = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private AudioManager mAudioManager;
    DeviceNew mDeviceBean;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String mDeviceMine = "yes";
    int distance = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private boolean isDestroy = false;
    private String selectDate = "";
    /**
     * Index of the list item being played, or -1 when none; it must follow the item as rows are
     * removed or the list is replaced.
     */
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";
    private boolean devicePackageStatus = true;

    /**
     * Default list height in pixels, used until a stored or measured height replaces it.
     */
    int recyclerviewHeight = 1136;

    private BottomSheetBehavior mSheetBehavior;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    private boolean isDeleteAble = true;

    /**
     * Resets paging to page 1 and wires the adapter, list scrolling, data observer and both
     * surface listeners; binding must already exist.
     */
    private void initMessageData() {
        ((CloudAlbumViewModel) viewModel).PAGE = 1;
        //Recyclerviwe adapter
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                if (!isDeleteAble) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                // Blocks further deletes until the background thread below clears the flag 250 ms
                // later, so rapid taps cannot remove several rows at once.
                isDeleteAble = false;
                // The item id must be a decimal string; anything else throws NumberFormatException
                // here.
                long idLong = Long.parseLong(item.getId());
                ((CloudAlbumViewModel) viewModel).deleteAlarmEventGrpc(mDeviceBean.getDid(), idLong, getChildFragmentManager());
                mMainCloudAdapter.getData().remove(position);
                mMainCloudAdapter.notifyItemRemoved(position);
                // Rebinds every row from the removed position to the end so their positions match
                // the shortened list.
                mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());
                new Thread(() -> {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    isDeleteAble = true;
                }).start();
                //delete bindPlayer video item
                if (mCurrentPositionSDPlay >= position) {
                    // Shifts the played index so it keeps pointing at the same item; with play at
                    // 5 and delete at 3 it becomes 4, and deleting the played item itself moves it
                    // to the one before.
                    mCurrentPositionSDPlay--;
                }


            }
        });
        //TSVideoView state callback
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // Player callbacks can still arrive after the fragment is destroyed; they are ignored
            // only when the player view is also gone.
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            if (state.equals("onPrepared")) {
                //if mute,change TVD mute state
                if (mIsCloudMute) {
                    // Muting sets the whole music stream volume to 0, and this is reapplied each
                    // time a video is prepared.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new CameraRecordRestartClick(this));

            } else//next video
                if (state.equals("onStateAutoComplete")) {
                    autoPlayNextVideo();
                }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        //Recycleview  initview
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen rows bound so scrolling back does not rebind them.
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        //GIF play status callback
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String filePath) {

            }
        });


        //Item click listener
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img
                        || viewId == R.id.iv_cloud_gif
                        || viewId == R.id.cl_main_item_bg) {

                    // Without an active package, tapping an item shows a dialog instead of
                    // playing.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    List<MessageItemBean> items = mMainCloudAdapter.getData();
                    startRecordPlay(position, items);
                }
            }
        });
        //NesCloud videw listener
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int sX, int sY, int oldSX, int oldSY) {
                distance = sY;
                mMainCloudAdapter.getData().size();
            }
        });
        //RecycleView listener
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Row height is filled lazily on the first scroll state change with a fixed 110dp
                // estimate.
                if (rcvItemHeight == 0) {
                    //For the time being, assume that the height of the Item recyclerview is 110dp
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Hidden date
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    changeSelectState(0);
                }
                int firstCompleteItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // At the top of the list, or with the panel collapsed, nested scrolling stays on
                // so the parent layouts can move; otherwise it is turned off and the back-to-top
                // button is shown.
                if (firstCompleteItemPosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {//Slide, top and bottom
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }

                // -1 means no row is fully visible, for example an empty list, so the back-to-top
                // button is hidden.
                if (firstCompleteItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompleteItemPosition, false);
            }
        });

        //List waiter
        ((CloudAlbumViewModel) viewModel).getMessageData().observe(this, items -> {
            hideLoarding();
            // A null list means the load produced no result; the no-data view appears only if
            // nothing is already shown, and existing rows are kept.
            if (items == null) {
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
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
            //If the incoming data is not empty and the current page is the first page, the date of the first item is shown
            else if (items.size() > 0 && ((CloudAlbumViewModel) viewModel).PAGE == 1) {
                // Month and day are read as two-digit strings and parsed to ints for getMonth,
                // e.g. "03" and "07" become 3 and 7.
                String eventYearMonth = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "MM");
                String eventDay = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "dd");
                String result = getMonth(Integer.parseInt(eventYearMonth), Integer.parseInt(eventDay));
                selectDate = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "yyyy-MM-dd HH:mm:ss");

                binding.tvDate.setText(result);
                binding.srlCloudList.F();
            }

            /*
             * Incoming data, judging pages
             * 1.If it is the first page and there is no data, it will display that there is no data.
             * 2.If a later page has no data, notify the refresh layout
             * 3.Incoming data (split into two cases, 1 is the first page, directly set new data 2 is the non-first page, add data)
             */
            if (((CloudAlbumViewModel) viewModel).PAGE == 1 && items.size() == 0) {
                binding.srlCloudList.y(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(items);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (items.size() == 0) {
                binding.srlCloudList.u();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
                    mMainCloudAdapter.setNewData(items);
                    binding.srlCloudList.y(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    // The list is replaced, so any previous play index no longer refers to a valid
                    // row.
                    mCurrentPositionSDPlay = -1;
                } else {
                    // Later pages are appended rather than replacing the list.
                    mMainCloudAdapter.addData(items);
                    binding.srlCloudList.t(true);
                    binding.srlCloudList.y(true);
                    //If you turn the page, delete the first item
                    deleFirstView(mMainCloudAdapter.getData());
                }
                binding.srlCloudList.H(true);

            }

            //When the collapsed position of slide is set, the drop-down height of the rcyclerview is modified
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                // A stored height takes priority; otherwise the panel height minus the date
                // chooser height is used.
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                //for rcyclerview height
                if (mHasInitRecyclerViewHeight == false)
                    initRcyclerviewHeight();
            } else {
                recyclerviewHeight = binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                //If rcyclerview height is not found (0), re-save it
                Observable.create(new CameraRecordHeightSaver(this)).subscribeOn(Schedulers.io());

                //for rcyclerview height
                if (mHasInitRecyclerViewHeight == false)
                    initRcyclerviewHeight();
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // The slide header appears only while the sheet is fully expanded; the person and menu
            // rows are hidden for that one device type.
            if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (binding.clSlideHeaer != null) {
                    binding.clSlideHeaer.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                        binding.rlPerson.setVisibility(View.GONE);
                        binding.rlMenu.setVisibility(View.GONE);
                    }
                }
            }
            // For Wi-Fi devices the list and panel are hidden after every update, whatever data
            // arrived.
            if (ABConstant.isSupportByWifi(deviceType)) {
                //Wifi device without camera recording list
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }
        });


        //Listen for SurfaceTextureListener status
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    // The controller gets the surface only if it already exists; the texture is
                    // kept so it can be attached later.
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true lets the TextureView release this SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    int width = i;
                    int height = i1;
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 0000 width==" + width + " height====" + height, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        //Listen for SurfaceTextureListener1 status
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                // Returning false means the TextureView does not release this SurfaceTexture.
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    int width = 0;
                    int height = 0;
                    // Uses the view's laid-out size instead of the callback arguments; each
                    // dimension stays 0 until the view has been measured.
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        width = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        height = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged width==" + width + " height====" + height, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Applies recyclerviewHeight to the list once; later data updates skip this because the flag
     * is set.
     */
    private void initRcyclerviewHeight() {
        if (binding.rvCameraCloud != null) {
            mHasInitRecyclerViewHeight = true;
            // The cast requires the list's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
            layoutParams.height = recyclerviewHeight;
            binding.rvCameraCloud.setLayoutParams(layoutParams);
        }
    }

}
