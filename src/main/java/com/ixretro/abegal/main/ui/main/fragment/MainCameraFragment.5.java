package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 首页摄像头Fragment
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt,
        VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;

    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private int mRingerVolume = 0;
    MainCloudAdapter mMainCloudAdapter;

    private int mCloudItemChoosePosition;

    private AudioManager mAudioManager;

    private BottomSheetBehavior mSheetBehavior;

    // 是否是自己的设备
    private String mDeviceMine = "yes";

    private LinearLayoutManager linearLayoutManager;
    int currentPosition = 0;
    int distance = 0;

    int rcvItemHeight = 0;

    int dateChoseLayoutHeight = 0;

    boolean isDestroy = false;

    private int gifFirstPosition = 0;
    /**
     * Stays -1 until the list first comes to rest after a scroll.
     */
    private int gifLastPosition = -1;
    private int gifCurrentPosition = 0;

    private String selectDate = "";

    /**
     * -1 means no row is playing. It is reset to -1 whenever page 1 is reloaded.
     */
    private int mCurrentPositionSDPlay = -1;

    private Map<String, AiPersonDataBean> maps;

    private String deviceType = "";

    private boolean devicePackageStatus = true;

    /**
     * Starts as 4, the value of BottomSheetBehavior.STATE_COLLAPSED.
     */
    private int currentSlidePanelState = 4;

    private boolean isDeleteAble = true;

    private void initMessageData() {
        // Resetting PAGE makes the first delivery count as a refresh, not an append.
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<MessageItemBean>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean messageItemBean, int position) {
                if (isDeleteAble && position >= 0) {
                    // Only one delete is accepted per 250 ms. The gate is reopened from a
                    // background thread after the sleep, and it reopens even when the sleep is
                    // interrupted.
                    isDeleteAble = false;
                    viewModel.deleteAlarmEvent(messageItemBean.getId(), getChildFragmentManager());
                    // The row is removed locally right away, without waiting for deleteAlarmEvent
                    // to finish.
                    mMainCloudAdapter.getData().remove(position);
                    mMainCloudAdapter.notifyItemRemoved(position);
                    // Rebinds every row after the removed one, so the positions they report to the
                    // click listeners match the shortened list.
                    mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());
                    new Thread(() -> {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }).start();
                    // Keeps mCurrentPositionSDPlay on the same row after a removal. For example,
                    // if row 5 is playing and row 2 is deleted, the index becomes 4. Deleting the
                    // playing row itself moves the index to the row before it, or to -1 when that
                    // was row 0.
                    if(mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay--;
                    }
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL,
                false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String path) {
                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd  id=" + path + "gifFirstPosition=" +
                        gifFirstPosition + "gifLastPosition=" + gifLastPosition + "gifCurrentPosition=" +
                        gifCurrentPosition, false);

                solveGifPosition();

                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd  id=" + path, false);
            }

        });

        // Player state strings drive the panels. onPrepared hides the error panel, onError shows
        // it with a retry action, and onStateAutoComplete moves on to the next clip.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // Callbacks that arrive after destroy are dropped only once the binding or the player
            // view is gone.
            if(isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            if(state.equals("onPrepared")) {
                // Cloud mute also works through the system music volume, so it is applied again
                // every time a clip is prepared.
                if(mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if(state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new CameraReconnectClickListener(MainCameraFragment.this));
            } else if(state.equals("onStateAutoComplete")) {
                autoPlayNextVideo();
            }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The image, GIF and background of a row all start the same playback.
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    // Without package status, no playback starts and only the tips dialog is
                    // shown.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    List<MessageItemBean> messageItemBeanList = mMainCloudAdapter.getData();
                    // Stale clicks are ignored. Position -1 means the row is no longer bound, and
                    // a position past the end can come from a row deleted meanwhile.
                    if (messageItemBeanList == null || messageItemBeanList.size() == 0 || position >= messageItemBeanList.size() || position == -1) {
                        return;
                    }
                    MessageItemBean item = messageItemBeanList.get(position);
                    // A streamId selects cloud playback. Otherwise an rf value selects SD card
                    // record playback. With neither, only a message is shown.
                    if(!TextUtils.isEmpty(item.getMetadata().getStreamId())) {
                        if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        // 保存当前item position

                        mCloudItemChoosePosition = position;
                        mCurrentPositionSDPlay = position;
                        // Live mute is done by zeroing the music stream. It is undone here by
                        // restoring mRingerVolume before cloud playback starts.
                        if(mIsLiveMute) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                            mIsLiveMute = false;
                        }
                        // Live play is stopped before the cloud loading panel appears.
                        stopLivePlay(false);
                        showPlayerLoading(getString(R.string.loading));
                        binding.vpSdcardVideo.setVisibility(View.GONE);
                        binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                        // Full refresh so the highlight moves from the old chosen row to the new
                        // one.
                        mMainCloudAdapter.setChooseId(item.getId());
                        mMainCloudAdapter.notifyDataSetChanged();
                        // 加载云端数据地址，并播放
                        loadCloudUrlAndPlay(item);
                        if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    } else if(!TextUtils.isEmpty(item.getMetadata().getRf())) {
                        mIsSdRecordPlaying = true;
                        mCurrentPositionSDPlay = position;
                        binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                        // While the live controller reports status 2, it is disconnected first.
                        // Record playback starts only after the disconnect emits on the main
                        // thread, and only then is the keep-screen-on flag cleared.
                        if(binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(item.getMetadata().getRf(), item.getId());
                            });
                        } else {
                            startRecordPlay(item.getMetadata().getRf(), item.getId());
                        }
                    } else {
                        WidgetToast.showMessage(getString(R.string.S0350));
                    }
                    if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                } else if (viewId == R.id.person_one) {
                    List<MessageItemBean> dl = mMainCloudAdapter.getData();
                    if (dl == null || dl.size() == 0 || position >= dl.size() || position == -1) {
                        return;
                    }

                    List<AIPersonSomeInfoBean> sl = dl.get(position).getSomeInfoBeanList();
                    if (sl.get(0) == null) {
                        return;
                    }
                    AIPersonSomeInfoBean someInfoBean = sl.get(0);
                    view.getTag(R.id.person_one);
                    Object isNoteId1 = view.getTag(R.id.note_one);
                    // The note tag must be set on the view. With "0" and an own device, the
                    // marking screen opens. Every other case opens the details screen.
                    if (isNoteId1.equals("0")) {
                        //跳转人物
                        if(mDeviceMine.equals("no")) {
                            // Person screens for devices that are not our own are opened through
                            // ARouter with request code 10096 on the activity.
                            ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                    .withString("cover", someInfoBean.getImageUrl())
                                    .withString("label", someInfoBean.getLabel())
                                    .withString("personId", someInfoBean.getLid())
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                        } else {
                            Postcard postcard = ARouter.getInstance().build("/main/AIMarkNewPersonActivity").withString("imageUrl", someInfoBean.getImageUrl())
                                    .withString("lid", someInfoBean.getLid())
                                    .withInt("position", position)
                                    .withInt("requestCode", 10090)
                                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                            // The route is resolved by hand and started as a plain Intent from the
                            // fragment. This sends the result for request code 10090 back to this
                            // fragment rather than to the activity.
                            LogisticsCenter.completion(postcard);
                            //获取到原生的intent对象
                            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                            //绑定参数
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 10090);
                            // The postcard's transition is applied here because the intent is not
                            // started through ARouter navigation.
                            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

                        }

                    } else {
                        //跳转人物
                        ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                .withString("cover", someInfoBean.getImageUrl())
                                .withString("label", someInfoBean.getLabel())
                                .withString("personId", someInfoBean.getLid())
                                .withString("mDeviceMine", mDeviceMine)
                                .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                    }

                } else if (viewId == R.id.person_two) {

                    List<MessageItemBean> dl2 = mMainCloudAdapter.getData();
                    if (dl2 == null || dl2.size() == 0 || position >= dl2.size() || position == -1) {
                        return;
                    }

                    List<AIPersonSomeInfoBean> sl2 = dl2.get(position).getSomeInfoBeanList();
                    // The second person needs at least two entries in the list.
                    if (sl2.size() < 2) {
                        return;
                    }
                    AIPersonSomeInfoBean someInfoBean2 = sl2.get(1);
                    view.getTag(R.id.person_two);
                    Object isNoteId2 = view.getTag(R.id.note_two);
                    if (isNoteId2.equals("0")) {
                        //跳转人物
                        if(mDeviceMine.equals("no")) {
                            ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                    .withString("cover", someInfoBean2.getImageUrl())
                                    .withString("label", someInfoBean2.getLabel())
                                    .withString("personId", someInfoBean2.getLid())
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                        } else {
                            // Unlike the first person, this route also passes mDeviceMine.
                            Postcard postcard = ARouter.getInstance().build("/main/AIMarkNewPersonActivity").withString("imageUrl", someInfoBean2.getImageUrl())
                                    .withString("lid", someInfoBean2.getLid())
                                    .withInt("position", position)
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10090)
                                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                            LogisticsCenter.completion(postcard);
                            //获取到原生的intent对象
                            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                            //绑定参数
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 10090);
                            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

                        }

                    } else {
                        //跳转人物
                        ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                .withString("cover", someInfoBean2.getImageUrl())
                                .withString("label", someInfoBean2.getLabel())
                                .withString("personId", someInfoBean2.getLid())
                                .withString("mDeviceMine", mDeviceMine)
                                .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                    }
                }
            }
        });


        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is only recorded and logged here.
                distance = scrollY;
                ABLogUtil.LOGI("TAG", "scrollY=" + scrollY + "size==" + mMainCloudAdapter.getData().size(), false);
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The row height is filled in lazily as 110 dp on the first scroll state change.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);

                }


                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Both positions are -1 when no row is fully visible. GIF playback starts at
                    // the first fully visible row, and solveGifPosition takes over when each GIF
                    // ends.
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    gifLastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    gifCurrentPosition = firstPosition;
                    gifFirstPosition = firstPosition;

                    ABLogUtil.LOGI(TAG, " getPreviewPath : gifFirstPosition=" +
                            gifFirstPosition + "gifLastPosition=" + gifLastPosition + "gifCurrentPosition=" +
                            gifCurrentPosition, false);

                    getGifImg(gifCurrentPosition);
                    changeDateView(firstPosition);
                    ABLogUtil.LOGI("rvCameraCloud", "distance" + distance + "rcvItemHeight=" + rcvItemHeight + "currentPosition" + currentPosition, false);


                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement closes the date chooser.
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    //设置不可见
                    changeSelectState(0);

                }
                int position1 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Outer nested scrolling stays on while the list is at its top or the sheet is
                // collapsed. Otherwise it is turned off so the list scrolls by itself, and the
                // back-to-top button is shown.
                if (position1 == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }
                // With no fully visible row, the back-to-top button is always hidden.
                if(position1 == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }

                ABLogUtil.LOGI(TAG, " Position  Complete: " + position1, false);

            }
        });

        mMainCloudAdapter.setAiPersonDataBeanMap(maps);

        viewModel.getMessageData().observe(this, messageItemBeans -> {
            /**
             * 下拉刷新使用
             * 上拉加载使用
             */

            hideLoarding();
            // A null list means the load failed. PAGE 1 is a refresh, and any other page is a
            // load-more.
            if (messageItemBeans == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() == 0) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }

                    binding.srlCloudList.y(false);
                } else {
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() == 0) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }

                    binding.srlCloudList.t(false);
                }
                return;
            } else {
                ABLogUtil.LOGI(TAG, " cloud message data size : " + messageItemBeans.size() + " , PAGE : " + viewModel.PAGE, false);
                // The date header and selectDate come from the first item of a fresh page 1, so
                // they track the newest event.
                if (messageItemBeans.size() > 0 && viewModel.PAGE == 1) {
                    long timeStamp = messageItemBeans.get(0).getTriggeredDate();
                    String month = ABTimeUtil.getDateToString(timeStamp, "MM");
                    String days = ABTimeUtil.getDateToString(timeStamp, "dd");
                    // Month and day are parsed from the two-digit strings, for example "03" and
                    // "07" become 3 and 7.
                    String beforeDays = getMonth(Integer.parseInt(month), Integer.parseInt(days));
                    selectDate = ABTimeUtil.getDateToString(timeStamp, "yyyy-MM-dd HH:mm:ss");
                    binding.tvDate.setText(beforeDays);
                    binding.srlCloudList.F();
                }
                // An empty page 1 clears the list and shows the no-data image.
                if (viewModel.PAGE == 1 && messageItemBeans.size() == 0) {
                    binding.srlCloudList.y(false);
                    binding.llNodataImage.setVisibility(View.VISIBLE);
                    mMainCloudAdapter.setNewData(messageItemBeans);
                    if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                } else {
                    // An empty later page leaves the list as it is.
                    if (messageItemBeans.size() == 0) {
                        binding.srlCloudList.u();
                    } else {
                        mMainCloudAdapter.setDeviceMine(mDeviceMine);
                        if (viewModel.PAGE == 1) {
                            mMainCloudAdapter.setNewData(messageItemBeans);
                            binding.srlCloudList.y(true);
                            binding.llNodataImage.setVisibility(View.GONE);
                            // A fresh page 1 replaces all rows, so any old playing index no longer
                            // matches a row.
                            mCurrentPositionSDPlay = -1;
                        } else {
                            mMainCloudAdapter.addData(messageItemBeans);
                            binding.srlCloudList.t(true);
                            binding.srlCloudList.y(true);
                            deleFirstView(mMainCloudAdapter.getData());
                        }
                        binding.srlCloudList.H(true);
                    }
                }

            }
            // A cached height is used when it is greater than 0. Otherwise the height is the
            // measured panel height minus the date chooser height. For example, 1300 - 164 = 1136.
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                // The list height is applied only once, however many pages arrive.
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            } else {
                binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                Observable.create(new CameraRecyclerHeightSaver(MainCameraFragment.this)).subscribeOn(Schedulers.io());
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // The header is shown only while the sheet is expanded. The "JS_D1_4G_T" type also
            // hides the person and menu rows.
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && binding.clSlideHeaer != null) {
                binding.clSlideHeaer.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(deviceType)
                        && deviceType.equals("JS_D1_4G_T")) {
                    binding.rlPerson.setVisibility(View.GONE);
                    binding.rlMenu.setVisibility(View.GONE);
                }
            }

            // For device types supported by WiFi, the cloud list panel is hidden again after every
            // delivery.
            if(ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Default list height in pixels, used until a cached or measured value replaces it.
     */
    int recyclerviewHeight = 1136;

    private Tvd.OnStateCallback mOnTVDStateCallback;
}
