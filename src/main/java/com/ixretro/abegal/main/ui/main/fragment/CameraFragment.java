/*
 * Shows the user's cameras as a horizontally paging list of live-video pages, with a synchronised
 * preview strip below it, and drives connection, playback, intercom and a pop-out device menu for
 * the page in view. A LiveData list of cameras rebuilds both adapters; the shared index
 * mCurSelectedPosition then names the current page. Most actions use that index to look up the
 * page's view holder and its ABPlayerController. Playback goes from the play button through a
 * network-type check to itemConnectAndStart, which connects, starts live play and subscribes to
 * native player events. Pausing, stopping, detaching a page and destroy() save a snapshot and
 * disconnect, and after destroy() the mIsDestroy flag makes the callbacks return early.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentMainCameraBinding;
import com.ixretro.abegal.main.helper.PreviewLayoutManager;
import com.ixretro.abegal.main.helper.PreviewTransformer;
import com.ixretro.abegal.main.helper.listener.ABTransitionListener;
import com.ixretro.abegal.main.helper.listener.OnPlayerAdapterListener;
import com.ixretro.abegal.main.ui.main.adapter.CameraAdapter;
import com.ixretro.abegal.main.ui.main.adapter.CameraPreviewAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABVideoPlayer;
import com.ixretro.abegal.utils.ABAnimationUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * CameraAdapter calls back into this class through OnPlayerAdapterListener: convert when a page is
 * bound, and onViewDetachedFromWindow when a page leaves the window. The class is also the click
 * listener for every menu button wired in initView.
 */
public class CameraFragment extends LibBindingFragment<MainFragmentMainCameraBinding
        , DoorBellViewModel> implements OnPlayerAdapterListener, View.OnClickListener {
    /**
     * Used both as the log tag and as the fragment-manager tag for the loading and tips dialogs
     * shown from here.
     */
    final String TAG = CameraFragment.class.getName();
    private CameraPreviewAdapter mCameraPreviewAdapter;
    private PreviewLayoutManager mPreviewLayoutManager;
    private LinearLayoutManager mEmptyLayoutManager;
    private CameraAdapter mCameraAdapter;
    /**
     * Index into mCameraAdapter's data of the page treated as current. It is changed by preview
     * selection, by preview clicks and while the pager settles, and it is clamped when the list
     * shrinks; every lookup of the current view holder goes through it.
     */
    private int mCurSelectedPosition = 0;
    /**
     * Index last picked while the preview strip is in its one- or two-item mode; it is seeded from
     * mCurSelectedPosition when two cameras arrive and updated on preview clicks.
     */
    private int mEmptyCurrentitemPosition = 0;

    /**
     * Created on first use in showDialogLoading and reused afterwards, so show and dismiss always
     * act on the same dialog instance.
     */
    private ABLoadingDialog mABLoadingDialog;
    private LoadDeviceListRunnable mLoadDeviceListRunnable;
    /**
     * Holds the menu content's constraints, cloned each time the menu starts opening or finishes
     * closing, so width and visibility edits to the cloud-free entry start from the current
     * layout.
     */
    private ConstraintSet mFreeAnim;
    /**
     * Inflated at most once per fragment instance by initListGuide, which only builds it while
     * this field is null.
     */
    ConstraintLayout mGuideView;

    /**
     * The cloud_video value parsed from the selected device's configuration, or -1 when that
     * configuration can't be parsed; together with mDeviceMine equal to "yes" it decides whether
     * the cloud-free entry is shown.
     */
    private int mCloudValue = 0;
    /**
     * The "mine" value from the selected device's metadata; it keeps the previous device's value
     * when the current device has no metadata.
     */
    private String mDeviceMine = "no";

    /**
     * Every path that closes the menu calls menuSwitch(false) and then clears this flag, while the
     * menu button toggles it before calling menuSwitch with the new value.
     */
    private boolean mIsMenuOpen = false;
    /**
     * Last scroll state reported by the camera pager, read in onScrolled so the selection only
     * follows the first visible page while the pager is settling.
     */
    private int mState;
    /**
     * Running sum of every horizontal dx the pager reports; it is only ever added to, and the
     * indicator position is derived from it.
     */
    private int mXSlidingDistance = 0;
    private boolean mMenuirection = true;
    /**
     * Set only by destroy(); once true, the list observer, the scroll and selection listeners, the
     * player and network callbacks, and refreshSnapImage all return without touching the views.
     */
    private boolean mIsDestroy = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_main_camera;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The three init calls run in a fixed order: initView creates the adapters and layout managers
     * that the device-list observer in initDeviceList writes into, so it must come first.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        super.initData(bundle);

        // Global AppCompat switch that lets vector drawables be inflated from resources, for
        // example in compound drawables and image views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initView();
        initLiveData();
        initDeviceList();
        initIndicator();

        ABLogUtil.LOGI(TAG, "initData ", false);
    }

    private void initLiveData() {
    }

    private void initIndicator() {
    }

    class LoadDeviceListRunnable implements Runnable {

        @Override
        public void run() {
        }
    }

    /**
     * Carries every delayed UI step here, such as the guide, the selection scroll and the snapshot
     * refresh; onDestroy and destroy() remove all of its pending callbacks.
     */
    private Handler mHandler = new Handler();

    /**
     * Observes the full camera list for the fragment's lifetime and, on each emission, refills the
     * pager adapter and chooses the preview strip's mode by list size: empty, one, two, or three
     * and more.
     */
    private void initDeviceList() {
        if (mLoadDeviceListRunnable == null) {
            mLoadDeviceListRunnable = new LoadDeviceListRunnable();
        }

        ABLogUtil.LOGI(TAG, "initDeviceList post", false);
        ABLogUtil.LOGI(TAG, " LoadDeviceListRunnable loadData   " + "mIsDestroy" + "   " + mIsDestroy, false);
        // The observer is tied to this fragment, so it stops with the fragment's lifecycle;
        // emissions that arrive after destroy() are ignored.
        ABDeviceWrapper.getInstance().obtainAllCamera().observe(this, deviceBeanList -> {
            if (mIsDestroy) {
                ABLogUtil.LOGI(TAG, "      if (mIsDestroy)  " + mIsDestroy, false);
                return;
            }

            // Reset on every emission; menuSwitch reloads the real value from the selected
            // device's configuration before the menu is used.
            mCloudValue = 0;
            if (deviceBeanList != null) {
                ABLogUtil.LOGI(TAG, " LoadDeviceListRunnable deviceBeanList.size() : " + deviceBeanList.size(), false);
            }

            // An empty or null list hides the indicator, drops the pager's recycled views, empties
            // the pager and sends the selection back to 0; the preview adapter keeps whatever it
            // held before.
            if (deviceBeanList == null || deviceBeanList.size() == 0) {
                binding.piMainIndicator.setVisibility(View.GONE);
                binding.rvMainFragmentCamera.getRecycledViewPool().clear();
                mCameraAdapter.setNewData(null);
                mCurSelectedPosition = 0;

            }else {
                // The list guide is shown 500 ms later and only while the APPCONFIGURE preference
                // INDEX_GUIDE_LIST is still true (true by default); initListGuide writes false
                // first, so it runs once until that preference is reset.
                mHandler.postDelayed(() -> {
                    if (SPUtils.getInstance("APPCONFIGURE").getBoolean("INDEX_GUIDE_LIST", true)) {
                        initListGuide();
                    }
                },500);
                mCameraAdapter.setNewData(deviceBeanList);
                // Keeps the selection inside the new list. For example, a selection of 3 with a
                // new list of 2 cameras becomes 1.
                if (mCurSelectedPosition >= deviceBeanList.size()) {
                    mCurSelectedPosition = deviceBeanList.size() - 1;
                }
                if (deviceBeanList.size() >= 1) {
                    // The indicator is re-initialised with the camera count on every emission and
                    // shown for any non-empty list.
                    binding.piMainIndicator.setVisibility(View.VISIBLE);
                    binding.piMainIndicator.init(deviceBeanList.size());
                } else {
                    binding.piMainIndicator.setVisibility(View.GONE);
                }
                // With one camera the preview gets a copy of the list plus a DeviceBean(1, true)
                // whose type is 1; the preview click handler routes that item to the network
                // configuration screen. The copy keeps the placeholder out of the pager's list.
                if (deviceBeanList.size() == 1) {
                    mCurSelectedPosition = 0;
                    List<DeviceBean> emptyList = new ArrayList<>();
                    emptyList.addAll(deviceBeanList);
                    emptyList.add(new DeviceBean(1, true));
                    // Empty mode tells the preview click handler to manage checked flags itself
                    // and to treat type-1 items specially.
                    mCameraPreviewAdapter.setEmpty(true);

                    // In the one- and two-item modes the preview uses the plain horizontal
                    // LinearLayoutManager with 20 dp side padding instead of PreviewLayoutManager,
                    // so PreviewLayoutManager's selection listener is not in play.
                    binding.rvMainCameraPreview.setLayoutManager(mEmptyLayoutManager);
                    binding.rvMainCameraPreview.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
                    mCameraPreviewAdapter.setNewData(emptyList);
                } else if (deviceBeanList.size() == 2) {
                    // Checked is set on the item that is not selected. With selection 0, item 0 is
                    // unchecked and item 1 is checked; the scroll-idle handler and the click
                    // handler keep the same convention.
                    mEmptyCurrentitemPosition = mCurSelectedPosition;
                    deviceBeanList.get(0).setChecked(mEmptyCurrentitemPosition == 1);
                    deviceBeanList.get(1).setChecked(mEmptyCurrentitemPosition == 0);
                    mCameraPreviewAdapter.setEmpty(true);

                    binding.rvMainCameraPreview.setLayoutManager(mEmptyLayoutManager);
                    binding.rvMainCameraPreview.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
                    mCameraPreviewAdapter.setNewData(deviceBeanList);
                } else {
                    // With three or more cameras the preview switches to PreviewLayoutManager with
                    // a PreviewTransformer and no padding; its item-selected listener, set in
                    // scrollLinkage, then drives the pager.
                    mCameraPreviewAdapter.setEmpty(false);

                    mPreviewLayoutManager.attach(binding.rvMainCameraPreview);
                    mPreviewLayoutManager.setItemTransformer(new PreviewTransformer());
                    binding.rvMainCameraPreview.setLayoutManager(mPreviewLayoutManager);
                    binding.rvMainCameraPreview.setPadding(0, 0, 0, 0);
                    mCameraPreviewAdapter.setNewData(deviceBeanList);
                }
            }
        });
    }

    private void initView() {
        mFreeAnim = new ConstraintSet();

        mCameraPreviewAdapter = new CameraPreviewAdapter(new ArrayList<>());
        // Change animations are turned off on the preview's animator, so the repeated
        // notifyDataSetChanged calls that move the checked flag redraw items in place.
        binding.rvMainCameraPreview.setAdapter(mCameraPreviewAdapter);
        ((SimpleItemAnimator) binding.rvMainCameraPreview.getItemAnimator()).setSupportsChangeAnimations(false);

        // Created once here but only attached to the preview list in initDeviceList when three or
        // more cameras are present.
        mPreviewLayoutManager = new PreviewLayoutManager(LinearLayoutManager.HORIZONTAL);

        // Plain horizontal layout manager shared by the one- and two-item preview modes.
        mEmptyLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);

        binding.ivMainFragmentCameraFull.setOnClickListener(this);
        binding.ivMainFragmentCameraMenu.setOnClickListener(this);
        binding.ivMainFragmentCameraShare.setOnClickListener(this);
        binding.ivMainFragmentCameraCloud.setOnClickListener(this);
        binding.ivMainFragmentCameraTf.setOnClickListener(this);
        binding.ivMainFragmentCameraSetting.setOnClickListener(this);
        binding.ivMainFragmentCameraIntercom.setOnClickListener(this);
        binding.clMainFragmentCameraCloudFree.setOnClickListener(this);

        mCameraAdapter = new CameraAdapter(new ArrayList<>());
        // Registers this fragment so the adapter calls convert and onViewDetachedFromWindow for
        // each page.
        mCameraAdapter.setOnPlayerAdapterListener(this);

        // PagerSnapHelper makes the camera list stop on exactly one page after each fling, so one
        // page at a time is the current page.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.rvMainFragmentCamera.setLayoutManager(linearLayoutManager);
        // Keeps at most one off-screen page in the view cache before holders go to the recycle
        // pool, where they are rebound through convert.
        binding.rvMainFragmentCamera.setItemViewCacheSize(1);
        // BaseQuickAdapter's bindToRecyclerView sets this adapter on the pager and links the two.
        mCameraAdapter.bindToRecyclerView(binding.rvMainFragmentCamera);
        pagerSnapHelper.attachToRecyclerView(binding.rvMainFragmentCamera);
        // Must run after both adapters and mPreviewLayoutManager exist, because it registers
        // listeners on them.
        scrollLinkage();
    }

    /**
     * Binds one camera page. It closes the menu, fills in the player parameters, skips pages that
     * are already playing, resets the rest to the idle play state, wires status updates from
     * device info and websocket, and installs the play and pause handlers.
     */
    @Override
    public void convert(BaseViewHolder helper) {
        // Any page bind closes an open menu, because the menu's content refers to the selected
        // device.
        if (mIsMenuOpen) {
            menuSwitch(false);
            mIsMenuOpen = false;
        }
        final int position = helper.getAdapterPosition();
        // Stale holders with NO_POSITION or null entries are logged and left untouched.
        if (position == RecyclerView.NO_POSITION || mCameraAdapter.getData().get(position) == null) {
            ABLogUtil.LOGI(TAG, "convert position : " + position
                    + " , data size : " + mCameraAdapter.getData().size(), false);
            return;
        }

        // While the audio-permission request started by the intercom button is pending, one rebind
        // consumes the flag and returns, which leaves the page and its running connection as they
        // are.
        if (mIsRequestPermissionRecordAudio) {
            ABLogUtil.LOGI(TAG, "convert mIsRequestPermissionRecordAudio : " + mIsRequestPermissionRecordAudio, false);
            mIsRequestPermissionRecordAudio = false;
            return;
        }

        ABLogUtil.LOGI(TAG, "CameraFragment convert position : " + position, false);

        final ABVideoPlayer videoPlayer = helper.getView(R.id.item_player);
        final DeviceBean deviceBean = mCameraAdapter.getData().get(position);
        // Player parameters come from the device metadata's cs_did and init string plus the
        // current user id, and they are applied on every bind before the connect-status check
        // below.
        videoPlayer.setPlayerControllerParams(0
                , deviceBean.getDevice().getDeviceMetadata().getCs_did()
                , ABUserWrapper.getInstance().getUserId()
                , deviceBean.getDevice().getDeviceMetadata().getInitStr()
                , 67);

        final ConstraintLayout clPlay = helper.getView(R.id.cl_player_play);
        ABLogUtil.LOGI(TAG, "videoplayer not disconnect : " + videoPlayer.getPlayerController().getConnectStatus()
                + " , clPlay.getVisibility() : " + clPlay.getVisibility(), false);
        // A controller in connect status 1 or 2 whose play overlay is hidden is treated as already
        // playing, and the bind returns so that rebinding doesn't reset live video.
        if (videoPlayer.getPlayerController() != null
                && (videoPlayer.getPlayerController().getConnectStatus() == 1
                || videoPlayer.getPlayerController().getConnectStatus() == 2)
                && clPlay.getVisibility() != View.VISIBLE) {
            return;
        }

        // Otherwise the page is reset to idle: pause and error views are hidden, the play overlay
        // is shown and the intercom button is reset.
        showItemPlayIcon(helper);

        if (deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
            // The initial online status comes from the dev_info JSON stored with the device;
            // status values received later from the websocket override it.
            ABSettingDeviceInfo dev_info = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (dev_info != null) {
                statusUpdate(helper, dev_info.getStatus(), deviceBean.getDeviceId());
            }

            // Per-device websocket updates carry the new status as the metadata's reason string,
            // read as an integer; observeForHolder keeps a single observer per holder across
            // rebinds, and null beans or empty reasons are skipped.
            observeForHolder(helper, ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(deviceBean.getDeviceId()), abWebSocketBean -> {
                if (abWebSocketBean == null) {
                    return;
                }
                String reason = abWebSocketBean.getMetadata().getReason();
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                statusUpdate(helper, Integer.parseInt(reason), deviceBean.getDeviceId());
            });
        }

        // Built after setPlayerControllerParams so the controller is created from this page's
        // device parameters.
        videoPlayer.buildPlayerController();
        final AppCompatImageView ivPlay = helper.getView(R.id.iv_player_play);
        final AppCompatImageView ivPause = helper.getView(R.id.iv_player_pause);
        clPlay.setVisibility(View.VISIBLE);
        ivPause.setVisibility(View.GONE);
        // Network type 3 connects at once, type 4 goes through the mobile-data prompt in
        // networkMobile, and any other type shows the network error view.
        ivPlay.setOnClickListener(v -> {
            int status = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (status == 3) {
                itemConnectAndStart();
            } else if (status == 4) {
                networkMobile();
            } else {
                networkError();
            }
        });
        // Pause hides the pause and error views, resets the intercom and shows a disconnecting
        // spinner, then disconnects while keeping the player, saving the last frame first when
        // live video is visible.
        ivPause.setOnClickListener(v -> {
            helper.setGone(R.id.iv_player_pause, false);
            helper.setGone(R.id.e_camera_item_play_error, false);

            resetIntercomIconStatus();
            final ABPlayerErrorView errorView = helper.getView(R.id.e_camera_item_play_error);
            errorView.showLoading(R.drawable.loading_circle_white, R.string.disconnecting);
            // The snapshot view is hidden once the player reports message 1, so a hidden snapshot
            // means live frames are on screen and worth saving before disconnecting.
            if (videoPlayer.getSnapImageView().getVisibility() != View.VISIBLE) {
                videoPlayer.saveLastSnap(deviceBean.getDevice().getDeviceMetadata().getCs_did())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(s -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + position, false);
                            videoPlayer.getPlayerController()
                                    .disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(helper.itemView))
                                    .subscribe(code -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + String.valueOf(code), false);
                                        helper.setGone(R.id.cl_player_play, true);
                                        refreshSnapImage();
                                        errorView.setVisibility(View.GONE);

                                        // The screen may sleep again once playback has stopped;
                                        // itemConnectAndStart's onNext sets this flag.
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, throwable -> {
                            // If saving the snapshot fails, or the snapshot is already showing,
                            // itemPause disconnects without saving and returns the page to the
                            // play icon.
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            itemPause();
                        });
            } else {
                itemPause();
            }
        });

        // 查看最后的快照
        videoPlayer.getSnapImageView().setVisibility(View.VISIBLE);
        ABLogUtil.LOGI(TAG, " convert load img : " + ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + deviceBean.getDevice().getDeviceMetadata().getCs_did() + ".jpg", false);
    }

    /**
     * Handles native player events for the current page only. Registered in itemConnectAndStart's
     * onSubscribe and unregistered by onStop, the network listener and destroy(), it ignores
     * events whose handler doesn't match the current page's controller and posts all view changes
     * to mHandler.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener
            = (handler, msg, arg1, kbps) -> {
        if (mIsDestroy) {
            ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() distroy : "
                    + mIsDestroy, false);
            return;
        }

        // Events are always applied to the page at mCurSelectedPosition; if that page has no
        // holder, for example because it is off screen, the event is dropped.
        final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        if (viewHolder == null) {
            return;
        }
        ABVideoPlayer videoPlayer = viewHolder.getView(R.id.item_player);
        ABPlayerController mPlayerController = videoPlayer.getPlayerController();
        if (mPlayerController == null) {
            return;
        }

        ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + mPlayerController.getPlayerHandler()
                + " , handler : " + handler
                + " , msg : " + msg + "  ,kbps: " + kbps, false);
        // The handler comparison filters out events from controllers of other pages or earlier
        // connections.
        if (mPlayerController == null
                || mPlayerController.getPlayerHandler() != handler) {
            return;
        }

        mHandler.post(() -> {
            ABPlayerErrorView errorView = viewHolder.getView(R.id.e_camera_item_play_error);
            // Message 1 hides the error view and the snapshot, which uncovers the live video.
            if (msg == 1) {
                ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                errorView.setVisibility(View.GONE);
                videoPlayer.getSnapImageView().setVisibility(View.GONE);
            } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION || msg == 4
                    || msg == 6 || msg == 2
                    || msg == 3 || msg == 5) {
                // these link events need no UI change here

            } else {
                // Any message not listed above ends the session: the intercom is reset, the
                // controller disconnects on the io scheduler, and the network error view is shown.
                resetIntercomIconStatus();

                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> networkError());
            }
        });
    };

    /**
     * Subscribed in onResume and unsubscribed in onDestroy and destroy(). On a network change it
     * stops the current page's live session and then reconnects or prompts according to the new
     * network type.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = networkType -> {
        if (mIsDestroy) {
            return;
        }

        BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        if (viewHolder == null) {
            return;
        }

        // The pause icon becomes visible only in itemConnectAndStart's onSubscribe, so pages that
        // were never started are left alone.
        if (viewHolder.getView(R.id.iv_player_pause).getVisibility() != View.VISIBLE) {
            return;
        }

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        // Player events are unsubscribed before disconnecting, so the error branch of
        // mOnEventCallBackListener doesn't also react to this disconnect; itemConnectAndStart
        // subscribes them again.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        final ABVideoPlayer videoPlayer = viewHolder.getView(R.id.item_player);
        videoPlayer.getPlayerController()
                .disconnect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    ABLogUtil.LOGI(TAG, "mOnNetworkListener disconnect onnext type : " + networkType, false);

                    // The same type mapping as the play button: type 4 goes to the mobile-data
                    // prompt, type 3 reconnects directly, and any other type shows the network
                    // error view.
                    if (networkType == 4) {
                        networkMobile();
                    } else if (networkType == 3) {
                        networkWifi();
                    } else {
                        networkError();
                    }
                });
    };

    /**
     * Asks before playing over mobile data unless the prompt's third callback stored a time within
     * the last 2592000 seconds, that is 30 days; MOBILE_TIPS holds epoch seconds.
     */
    private void networkMobile() {
        long time = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long nowTime = System.currentTimeMillis() / 1000;
        // Example: a stored time t and a current time of t + 100000 gives 100000, which is not
        // above 2592000, so the prompt is skipped and networkWifi connects directly.
        if (nowTime - time > 2592000L) {
            final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
            final ABPlayerErrorView errorView = viewHolder.getView(R.id.e_camera_item_play_error);
            errorView.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel
                    , false, true);
            // The first callback continues this time only, the second cancels back to the play
            // icon, and the third records the current time, which silences the prompt for 30 days,
            // and then continues.
            errorView.setBtnClickListener(false, v -> {
                        errorView.setVisibility(View.GONE);
                        itemConnectAndStart();
                    }, v -> {
                        errorView.setVisibility(View.GONE);
                        showItemPlayIcon(viewHolder);
                    }
                    , v -> {
                        ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                        errorView.setVisibility(View.GONE);
                        itemConnectAndStart();
                    });
        } else {
            networkWifi();
        }
    }

    /**
     * Connecting needs no prompt on this path, so it goes straight to itemConnectAndStart.
     */
    private void networkWifi() {
        itemConnectAndStart();
    }

    /**
     * Observes the live data for the page this holder shows, and drops the observer that an
     * earlier bind of the same holder added.
     */
    private <T> void observeForHolder(BaseViewHolder helper, LiveData<T> liveData, androidx.lifecycle.Observer<T> observer) {
        // The tag keyed by R.id.item_player holds a Runnable that removes the observer added by
        // this holder's previous bind. Running it first stops observers from piling up as recycled
        // holders are rebound to other devices.
        Object previous = helper.itemView.getTag(R.id.item_player);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        // Observers are tied to the fragment's lifecycle, so the last one a holder added is also
        // removed when the fragment is destroyed.
        liveData.observe(this, observer);
        helper.itemView.setTag(R.id.item_player, (Runnable) () -> liveData.removeObserver(observer));
    }

    /**
     * Shows a device's state on its page. State 4 shows the updating overlay, hides play and marks
     * the device as updating in the preview adapter, which blocks full screen, intercom and the
     * menu. States 1, 2 and 3 set the status text and icon; any other state hides the text. Any
     * exception is printed and swallowed.
     */
    private void statusUpdate(BaseViewHolder helper, int deviceState, String deviceId) {
        try {
            helper.getView(R.id.cl_item_camera_updating).setVisibility(deviceState == 4 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.iv_player_play).setVisibility(deviceState == 4 ? View.GONE : View.VISIBLE);
            mCameraPreviewAdapter.setUpdatingFlag(deviceId, deviceState == 4);
            int drawableId = R.drawable.ic_broken_network;
            TextView tvStatus = helper.getView(R.id.tv_status);
            // State 1 gets the online text and icon, state 2 the sleep icon with the unline text,
            // and state 3 the broken-network icon with the offline text; the text view is made
            // visible only if it was GONE.
            if (deviceState == 1) {
                if (tvStatus.getVisibility() == View.GONE) {
                    tvStatus.setVisibility(View.VISIBLE);
                }
                drawableId = R.drawable.ic_online;
                tvStatus.setText(R.string.online);
            } else if (deviceState == 2) {
                if (tvStatus.getVisibility() == View.GONE) {
                    tvStatus.setVisibility(View.VISIBLE);
                }
                drawableId = R.drawable.ic_sleep;
                tvStatus.setText(R.string.unline);
            } else if (deviceState == 3) {
                if (tvStatus.getVisibility() == View.GONE) {
                    tvStatus.setVisibility(View.VISIBLE);
                }
                drawableId = R.drawable.ic_broken_network;
                tvStatus.setText(R.string.offline);
            } else {
                // Unknown states keep the broken-network icon set above, but the text view itself
                // is hidden.
                tvStatus.setText(R.string.offline);
                tvStatus.setVisibility(View.GONE);
            }

            Drawable drawable = Utils.getApp().getResources().getDrawable(drawableId);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; otherwise the icon would not be drawn at a usable size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            tvStatus.setCompoundDrawables(drawable,
                    null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the network error view on the current page and lets the screen sleep. The first button
     * opens WiFi settings; the second resets the intercom, shows a loading spinner and reconnects.
     * The page's holder must be on screen.
     */
    final void networkError() {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        final ABPlayerErrorView errorView = viewHolder.getView(R.id.e_camera_item_play_error);
        errorView.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh
                , true, false);
        errorView.setBtnClickListener(true, v -> {
                    ABUIUtil.jump2WifiSetting(getContext());
                }, v -> {
                    resetIntercomIconStatus();
                    errorView.showLoading(R.drawable.loading_circle_white, R.string.loading);
                    itemConnectAndStart();
                }
                , null);
    }

    /**
     * Set when full-screen playback or the SD-card screen is opened, so that onStop keeps the
     * connection; onResume clears it.
     */
    private boolean mIsJumpPlayer = false;

    /**
     * Routes the menu and player buttons. Every button except the menu toggle first closes an open
     * menu; the actions then act on the device at mCurSelectedPosition.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_main_fragment_camera_menu && mIsMenuOpen) {
            menuSwitch(false);
            mIsMenuOpen = false;
        }
        if (id == R.id.iv_main_fragment_camera_full) {
            // Full screen is refused for a null entry and for a device whose updating flag is
            // true; a flag that is missing counts as not updating.
            final DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            if (deviceBean == null) {
                return;
            }
            if (mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId()) != null
                    && mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId())) {
                return;
            }
            // Opening CameraPlayActivity leaves this page's connection open: onStop skips its
            // disconnect while this flag is set.
            mIsJumpPlayer = true;

            Intent intent = new Intent(getLifecycleActivity(), CameraPlayActivity.class);
            final Bundle bundle = new Bundle();
            final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
            ABVideoPlayer videoPlayer = viewHolder.getView(R.id.item_player);
            ABPlayerController playerController = videoPlayer.getPlayerController();
            // One-shot listener: when the controller invokes it, the pages' snapshots are
            // refreshed and the listener clears itself.
            playerController.setPlayerListener(() -> {
                ABLogUtil.LOGE(TAG, " setPlayerListener refreshSnapImage", false, false);
                refreshSnapImage();
                playerController.setPlayerListener(null);
            });
            // The full-screen activity gets the controller's DID and the device's token under the
            // index_play_* keys.
            bundle.putString("index_play_did", playerController.getDID());
            bundle.putString("index_play_devicetoken", deviceBean.getDevice().getDeveiceInfotoken());

            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.iv_main_fragment_camera_menu) {
            // The flag is flipped first, and menuSwitch then receives the new value: true opens
            // the menu and false closes it.
            menuSwitch(mIsMenuOpen = !mIsMenuOpen);
        } else if (id == R.id.iv_main_fragment_camera_share) {
            DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            ARouter.getInstance().build("/main/ShareAccountActivity")
                    .withString("SETTING_DEVICETOKEN", deviceBean.getDevice().getDeveiceInfotoken())
                    .navigation(requireActivity());
        } else if (id == R.id.iv_main_fragment_camera_cloud) {
            DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            ARouter.getInstance().build("/album/CloudPlayerActicity")
                    .navigation();
        } else if (id == R.id.iv_main_fragment_camera_tf) {
            // Like full screen, opening the SD-card screen sets the jump flag so onStop keeps the
            // current connection; the screen receives the controller's DID.
            mIsJumpPlayer = true;
            Bundle bundle = new Bundle();
            ABVideoPlayer videoPlayer = ((BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition)).getView(R.id.item_player);
            bundle.putString("did", videoPlayer.getPlayerController().getDID());
            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.iv_main_fragment_camera_setting) {
            // The settings screen receives two values from the selected device under the
            // SETTING_DEVICETOKEN and SETTING_DEVICEID keys.
            DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            ARouter.getInstance().build("/setting/SettingMenuActivity")
                    .withString("SETTING_DEVICETOKEN", deviceBean.getDevice().getDeviceType().getDeviceTypeName())
                    .withString("SETTING_DEVICEID", deviceBean.getDevice().getDeveiceInfotoken())
                    .navigation();
        } else if (id == R.id.iv_main_fragment_camera_intercom) {
            // Intercom is refused while the device is updating. If the intercom is off it asks for
            // microphone permission and starts it; otherwise it stops it behind a loading dialog.
            DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            if (mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId()) != null
                    && mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId())) {
                return;
            }
            final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
            ABVideoPlayer videoPlayer = viewHolder.getView(R.id.item_player);
            ABPlayerController playerController = videoPlayer.getPlayerController();
            if (!playerController.isIntercomStart()) {
                // The flag is set before the permission request so that the rebind and detach
                // caused by the permission dialog skip their reset and disconnect; the result
                // handler clears it.
                mIsRequestPermissionRecordAudio = true;
                // 判断是否开启麦克风权限
                new RxPermissions(this)
                        .request(Manifest.permission.RECORD_AUDIO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            mIsRequestPermissionRecordAudio = false;
                            // Once permission is granted the intercom is started with results
                            // observed on the io scheduler through an IntercomObserver; a denial
                            // shows a quiet toast.
                            if (aBoolean) {
                                playerController.startIntercom()
                                        .observeOn(Schedulers.io())
                                        .subscribe(new IntercomObserver(CameraFragment.this, playerController));
                            } else {
                                mIsRequestPermissionRecordAudio = false;
                                WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                            }
                        });
            } else {
                playerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "stopRecordPlay onSubscribe ", false);
                                // A loading dialog covers the stop request and is dismissed on
                                // both onNext and onError.
                                showDialogLoading();
                            }

                            @Override
                            public void onNext(Integer code) {
                                ABLogUtil.LOGI(TAG, "stopRecordPlay onNext code : " + code, false);
                                // Only a result code of 0 switches the icon to off, while an error
                                // switches it regardless.
                                if (code == 0) {
                                    binding.ivMainFragmentCameraIntercom.setImageResource(R.drawable.ic_voice_home_off);
                                }
                                dismissDialogLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ABLogUtil.LOGE(TAG, "stopRecordPlay onError errCode : " + e.getMessage(), false, true);
                                binding.ivMainFragmentCameraIntercom.setImageResource(R.drawable.ic_voice_home_off);
                                dismissDialogLoading();
                            }

                            @Override
                            public void onComplete() {
                                ABLogUtil.LOGI(TAG, "stopRecordPlay onComplete ", false);
                            }
                        });
            }
        } else if (id == R.id.cl_main_fragment_camera_cloud_free) {
            DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
            // Opens the cloud product page for the selected device with IS_NEW_DEVICE set to "1"
            // and request code 3000.
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("PAY_AUID", deviceBean.getDevice().getDeveiceInfotoken())
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .navigation(requireActivity(), 3000);
        }

    }

    /**
     * Dismisses only a dialog that has been added, so calling this before any show, or twice, does
     * nothing.
     */
    final void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Reuses a single dialog, created on first call with the argument true, and shows it in the
     * child fragment manager under TAG.
     */
    final void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }

        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }


    /**
     * Starts live video on the current page. The chain connects, then on result 0 attaches the
     * surface and starts live play; nonzero results become errors. Subscribing registers player
     * events and shows the pause icon and a spinner. Errors disconnect and then show a dialog, the
     * timeout view or the network error view. The subscription lasts as long as the item view
     * through RxLife.
     */
    private void itemConnectAndStart() {
        final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        if (viewHolder == null) {
            ABLogUtil.LOGI(TAG, " itemConnectAndStart holder is null ！！！ ", false);
            return;
        }

        ABVideoPlayer videoPlayer = viewHolder.getView(R.id.item_player);
        ABPlayerController playerController = videoPlayer.getPlayerController();
        // If the current page has no holder the call returns without connecting; the chain is only
        // built for a page on screen.
        playerController
                .connect()
                .observeOn(Schedulers.io())
                .flatMap(code -> {
                    // A nonzero connect code is carried as the error's message. For example, code
                    // 5 becomes new Error("5"), and onError parses 5 back out.
                    if (code == 0) {
                        videoPlayer.setJNISurface();
                        return playerController.startLivePlay("", 0);
                    } else {
                        return Observable.error(new Error(String.valueOf(code)));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(viewHolder.itemView))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);

                        // onSubscribe runs when the chain is subscribed, before connect finishes,
                        // so the page already shows the pause icon and the spinner while
                        // connecting.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        showItemPauseIcon(viewHolder);

                        ABPlayerErrorView errorView = viewHolder.getView(R.id.e_camera_item_play_error);
                        errorView.showLoading(R.drawable.loading_circle_white, R.string.loading);

                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + code, false);
                        // showIntercomIcon
                        binding.ivMainFragmentCameraIntercom.setVisibility(View.VISIBLE);
                        // The screen stays on while live play runs; itemPause, networkError,
                        // pause, onStop and destroy() clear this flag.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A numeric message is a connect or start code and picks the error UI; any
                        // other message, or a failure to parse it, falls back to disconnect plus
                        // the network error view.
                        String message = e.getMessage();
                        try {
                            // Messages that are not integers disconnect and show the network
                            // error view.
                            int errCode = Integer.parseInt(message);

                            playerController
                                    .disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(code -> {
                                        ABPlayerErrorView errorView;
                                        // Another session recording and the maximum session count
                                        // each show a tips dialog whose confirm button returns the
                                        // page to the play icon.
                                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_other_play_record))
                                                    .setConfirmCallback(() -> {
                                                        showItemPlayIcon(viewHolder);
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke
                                                            , R.color.setting_line_press_color
                                                            , R.drawable.bg_tips_confirm)
                                                    .show(getChildFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_max_session))
                                                    .setConfirmCallback(() -> {
                                                        showItemPlayIcon(viewHolder);
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke
                                                            , R.color.setting_line_press_color
                                                            , R.drawable.bg_tips_confirm)
                                                    .show(getChildFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                            // Timeout and device-offline codes show the timeout
                                            // view: its first button pauses and its second shows
                                            // the spinner and runs the whole connect sequence
                                            // again.
                                            errorView = viewHolder.getView(R.id.e_camera_item_play_error);
                                            errorView.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh,
                                                    true, false);
                                            errorView.setBtnClickListener(true, v -> itemPause(), v -> {
                                                errorView.showLoading(R.drawable.loading_circle_white, R.string.loading);
                                                itemConnectAndStart();
                                            }, null);
                                        } else {
                                            networkError();
                                        }
                                    });
                        } catch (Exception ignored) {
                            // Messages that are not integers are handled here, after the same
                            // disconnect as above, with the network error view.
                            playerController
                                    .disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(code -> networkError());
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * Disconnects the current page while keeping its player, then shows the play icon, hides the
     * error view and lets the screen sleep; the page's holder must be on screen.
     */
    private void itemPause() {
        final BaseViewHolder helper = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        ABVideoPlayer videoPlayer = helper.getView(R.id.item_player);

        final ABPlayerErrorView errorView = helper.getView(R.id.e_camera_item_play_error);
        // disconnect(false) here, like the pause button, keeps the player, whereas the lifecycle
        // paths call disconnect(true). The subscription is tied to the item view through RxLife.
        videoPlayer.getPlayerController()
                .disconnect(false)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(helper.itemView))
                .subscribe(code -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + String.valueOf(code), false);

                    showItemPlayIcon(helper);
                    errorView.setVisibility(View.GONE);

                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
    }

    /**
     * Adds the view on top of the whole window by placing it in the decor view, cast to
     * FrameLayout; any exception is printed and the guide is not shown.
     */
    private void showGuide(View v) {
        try {
            FrameLayout rootView = (FrameLayout) requireActivity().getWindow().getDecorView();
            rootView.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a view added by showGuide from the decor view; any exception is printed.
     */
    private void hiden(View v) {
        try {
            FrameLayout rootView = (FrameLayout) getLifecycleActivity().getWindow().getDecorView();
            rootView.removeView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens or closes the menu for the selected device after reloading its cloud value and
     * ownership. It does nothing without data, or when the device's updating flag is missing or
     * true; only a flag that is present and false lets it run.
     */
    private void menuSwitch(final boolean isOpen) {
        if (mCameraAdapter == null) return;
        if (mCameraAdapter.getData() == null || mCameraAdapter.getData().size() == 0) return;
        DeviceBean deviceBean = mCameraAdapter.getData().get(mCurSelectedPosition);
        if (deviceBean == null) return;
        if (mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId()) != null
                && !mCameraPreviewAdapter.getUpdatingFlag().get(deviceBean.getDeviceId())) {

            // The device's dev_conf JSON gives the quick-setting cloud_video value; if parsing
            // yields null the value becomes -1, which marks the cloud-free entry as available.
            ABDynamicConfBean.QuickSettingBean conf = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);

            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue, false);
            if (conf != null) {
                mCloudValue = conf.getCloud_video();
            } else {
                mCloudValue = -1;
            }

            if (deviceBean != null && deviceBean.getMetadata() != null) {
                mDeviceMine = deviceBean.getMetadata().getMine();
            }

            // Only devices whose metadata says "yes" show the share button.
            if (mDeviceMine.equals("yes")) {
                binding.ivMainFragmentCameraShare.setVisibility(View.VISIBLE);
            } else {
                binding.ivMainFragmentCameraShare.setVisibility(View.GONE);
            }

            ABLogUtil.LOGI(TAG, " mine " + " " + mDeviceMine + "  isOpen  " + isOpen + "   mCloudValue  " + mCloudValue, false);
            // When closing with the cloud-free entry shown, its width is first animated to 0 with
            // ChangeBounds, and the rotation and hide run only when that transition ends; every
            // other case goes straight to menuAnimtaion.
            if (mCloudValue == -1 && mDeviceMine.equals("yes") && !isOpen) {
                mFreeAnim.constrainWidth(R.id.cl_main_fragment_camera_cloud_free, 0);
                ChangeBounds freeWidth = new ChangeBounds();
                freeWidth.addListener(new ABTransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        super.onTransitionEnd(transition);
                        // Hiding is applied to mFreeAnim for the next applyTo, after the width
                        // transition has finished.
                        mFreeAnim.setVisibility(R.id.cl_main_fragment_camera_cloud_free, View.GONE);
                        menuAnimtaion(isOpen);
                    }
                });
                TransitionManager.beginDelayedTransition(binding.mainFragmentCameraMenuContent, freeWidth);
                mFreeAnim.applyTo(binding.mainFragmentCameraMenuContent);
            } else {
                menuAnimtaion(isOpen);
            }
        }
    }

    /**
     * Rotates the menu icon from 0 to 90 degrees when opening and back when closing, scaling the
     * content in or out alongside. The content's visibility is switched at the start of opening
     * and at the end of closing, so it is visible for the whole animation.
     */
    private void menuAnimtaion(final boolean isOpen) {
        if (binding.ivMainFragmentCameraMenu == null) return;
        ABAnimationUtil.rotateAnimation(binding.ivMainFragmentCameraMenu,
                isOpen ? 0 : 90, isOpen ? 90 : 0, 180, 1, 1,
                new LinearInterpolator(), new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (isOpen) {
                            binding.mainFragmentCameraMenuContent.setVisibility(View.VISIBLE);
                            // The content's constraints are captured only after it is made
                            // visible, so later width changes start from its shown layout.
                            mFreeAnim.clone(binding.mainFragmentCameraMenuContent);
                        }
                        ABAnimationUtil.menuScaleAnimation(binding.mainFragmentCameraMenuContent, 80, isOpen);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ABLogUtil.LOGI(TAG, "onAnimationEnd   isOpen  " + isOpen + "  mine   "
                                + mDeviceMine + "  mCloudValue  " + mCloudValue + "   visible "
                                + binding.ivMainFragmentCameraCloud.getVisibility(), false);
                        // After closing, the content is hidden and its constraints captured again,
                        // which resets mFreeAnim to the closed layout.
                        if (!isOpen) {
                            binding.mainFragmentCameraMenuContent.setVisibility(View.GONE);
                            mFreeAnim.clone(binding.mainFragmentCameraMenuContent);
                        }else {
                            // After opening, the cloud-free entry is expanded from its current
                            // width to WRAP_CONTENT with a delayed transition, but only for a
                            // device owned by the user whose cloud value is -1.
                            if (mCloudValue == -1 && mDeviceMine.equals("yes")) {
                                mFreeAnim.setVisibility(R.id.cl_main_fragment_camera_cloud_free, View.VISIBLE);
                                mFreeAnim.constrainWidth(R.id.cl_main_fragment_camera_cloud_free, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                TransitionManager.beginDelayedTransition(binding.mainFragmentCameraMenuContent);
                                mFreeAnim.applyTo(binding.mainFragmentCameraMenuContent);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    /**
     * True from the intercom's permission request until its result arrives, the next page bind, or
     * onStop. While it is set, convert and onViewDetachedFromWindow skip their resets.
     */
    private boolean mIsRequestPermissionRecordAudio = false;

    /**
     * Keeps the preview strip and the camera pager in step: preview selection and clicks scroll
     * the pager, and the pager's settling updates the selection and moves the preview. It also
     * drives the indicator and closes the menu on any movement.
     */
    private void scrollLinkage() {
        mPreviewLayoutManager.setOnItemSelectedListener((recyclerView, view, position) -> {
            if (mIsDestroy) return;
            if (mIsMenuOpen) {
                menuSwitch(false);
                mIsMenuOpen = false;
            }
            // The selection change and the pager scroll happen 100 ms after the preview reports a
            // selection; pending posts are dropped by onDestroy or destroy().
            mHandler.postDelayed(() -> {
                mCurSelectedPosition = position;
                ABLogUtil.LOGI(TAG, " mPreviewLayoutManager.setOnItemSelectedListener MoveToPosition : "
                        + position + " , mCurSelectedPosition : " + mCurSelectedPosition, false);
                binding.rvMainFragmentCamera.smoothScrollToPosition(position);
            }, 100);
        });

        binding.rvMainFragmentCamera.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mIsDestroy) return;

                // Stored so onScrolled can tell a settling scroll from a drag or an idle pager.
                mState = newState;

                if (mState == RecyclerView.SCROLL_STATE_IDLE) {
                    ABLogUtil.LOGI(TAG, " ===============> onScrollStateChanged mCurSelectedPosition : " + mCurSelectedPosition
                            + " , mIsDestroy : " + mIsDestroy, false);

                    // The preview holds two items both with two cameras and with one camera plus
                    // the placeholder. In those modes the checked flags are redrawn around the
                    // selection; otherwise the preview is scrolled to it.
                    if (mCameraPreviewAdapter.getData().size() == 2) {
                        for (int i = 0; i < mCameraPreviewAdapter.getData().size(); i++) {
                            mCameraPreviewAdapter.getData().get(i).setChecked(true);
                        }
                        mCameraPreviewAdapter.getData().get(mCurSelectedPosition).setChecked(false);
                        mCameraPreviewAdapter.notifyDataSetChanged();
                    } else {
                        binding.rvMainCameraPreview.smoothScrollToPosition(mCurSelectedPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mIsDestroy) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // While the pager is settling, the first visible page becomes the selection,
                    // which the idle handler then passes to the preview.
                    final int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (mIsMenuOpen) {
                        menuSwitch(false);
                        mIsMenuOpen = false;
                    }
                    ABLogUtil.LOGI(TAG, " ===============> onScrolled firstItemPosition : " + firstItemPosition
                            + " , mCurSelectedPosition : " + mCurSelectedPosition + " , mIsDestroy : " + mIsDestroy, false);

                    if (mState == RecyclerView.SCROLL_STATE_SETTLING
                            && firstItemPosition != mCurSelectedPosition) {
                        mCurSelectedPosition = firstItemPosition;
                    }
                }

                // The indicator moves only with two or more pages.
                if (binding == null || binding.piMainIndicator == null
                        || mCameraAdapter == null || mCameraAdapter.getData() == null
                        || mCameraAdapter.getData().size() <= 1) {
                    return;
                }
                // 横向滑动过程中的 距离累加
                mXSlidingDistance += dx;
                // 指示器滑动 = 当前mXSlidingDistance / 总数
                binding.piMainIndicator.smoothSlideToX(-mXSlidingDistance / mCameraAdapter.getData().size());
            }
        });

        mCameraPreviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            // Time of the last accepted click; clicks within 500 ms of it are dropped. It is
            // updated only at the end of the handler, so the placeholder's early return leaves it
            // unchanged.
            private long lastClickTime = 0;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTimeMillis = System.currentTimeMillis();
                if ((currentTimeMillis - lastClickTime) <= 500) {
                    return;
                }

                if (mIsMenuOpen) {
                    menuSwitch(false);
                    mIsMenuOpen = false;
                }
                // In the one- and two-item modes a type-1 item opens the network configuration
                // screen with GRAPHID 1; any other item becomes the unchecked one and the others
                // are checked.
                if (mCameraPreviewAdapter.isEmpty()) {
                    if (mCameraPreviewAdapter.getData().get(position).getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("GRAPHID", 1);
                        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
                        return;
                    }

                    for (int i = 0; i < mCameraPreviewAdapter.getData().size(); i++) {
                        mCameraPreviewAdapter.getData().get(i).setChecked(true);
                    }
                    mEmptyCurrentitemPosition = position;
                    mCameraPreviewAdapter.getData().get(position).setChecked(false);
                    ABLogUtil.LOGE(TAG, " mCameraPreviewAdapter onItemClick mCameraAdapter.notifyDataSetChanged", false, false);
                    mCameraPreviewAdapter.notifyDataSetChanged();
                }

                ABLogUtil.LOGI(TAG, " onItemClick MoveToPosition : "
                        + position + " , mCurSelectedPosition : " + mCurSelectedPosition + " , mIsDestroy : " + mIsDestroy, false);
                // The click sets the selection directly and scrolls the preview to it.
                mCurSelectedPosition = position;
                binding.rvMainCameraPreview.smoothScrollToPosition(position);

                // With two preview items the plain layout manager is in use, and it has no
                // selection listener, so the pager is scrolled here.
                if (mCameraPreviewAdapter.getData().size() == 2) {
                    ABLogUtil.LOGI(TAG, " mCameraPreviewAdapter.getData().size : "
                            + mCameraPreviewAdapter.getData().size() + " position : " + position + " , mCurSelectedPosition : " + mCurSelectedPosition, false);
                    binding.rvMainFragmentCamera.smoothScrollToPosition(position);
                }
                lastClickTime = currentTimeMillis;
            }
        });
    }

    /**
     * Called when a page leaves the window. Unless the permission request is pending, it resets
     * the page to the play icon, and a connected page (status 1 or 2) is snapshotted and then
     * disconnected with the player destroyed.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        final int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mCameraAdapter.getData().get(position) == null) {
            ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow position : " + position
                    + " , data size : " + mCameraAdapter.getData().size(), false);
            return;
        }

        if (mIsRequestPermissionRecordAudio) {
            ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow mIsRequestPermissionRecordAudio : " + mIsRequestPermissionRecordAudio, false);
            return;
        }

        ABVideoPlayer videoPlayer = holder.getView(R.id.item_player);
        if (videoPlayer != null && videoPlayer.getPlayerController() != null) {
            ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow position : " + position, false);
            showItemPlayIcon(holder);

            ABPlayerController playerController = videoPlayer.getPlayerController();
            if (playerController.getConnectStatus() == 1
                    || playerController.getConnectStatus() == 2) {
                ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow disconnect", false);
                playerController
                        .snapVideoImage()
                        .subscribe(imgPath -> {
                            // Snapshots are refreshed only for a page that was really live:
                            // nonzero handler, status 2 and live play started. The disconnect runs
                            // in every case.
                            if (playerController.getPlayerHandler() != 0
                                    && playerController.getConnectStatus() == 2
                                    && playerController.isLiveStart()) {
                                ABLogUtil.LOGE(TAG, " onViewDetachedFromWindow snapVideoImage refreshSnapImage", false, false);
                                refreshSnapImage();
                            }

                            playerController.disconnect(true).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        });
            }
        }
    }

    /**
     * Closes an open menu when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (mIsMenuOpen) {
            menuSwitch(false);
            mIsMenuOpen = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume ", false);

        // Returning from full-screen playback or the SD-card screen clears the jump flag, so the
        // next onStop disconnects again.
        mIsJumpPlayer = false;
        // Network changes are followed only from the first resume onwards; they are unsubscribed
        // in onDestroy and destroy().
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    /**
     * Stops player events, resets the current page and the permission flag, and, unless another
     * player screen was opened, snapshots and disconnects the current page with the screen allowed
     * to sleep.
     */
    @Override
    public void onStop() {
        super.onStop();

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        ABLogUtil.LOGI(TAG, "onStop ", false);
        final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        // showItemPlayIcon accepts a null holder and still resets the intercom button.
        showItemPlayIcon(viewHolder);

        mIsRequestPermissionRecordAudio = false;

        final ABVideoPlayer videoPlayer = viewHolder == null ? null : viewHolder.getView(R.id.item_player);

        // The jump flag keeps the connection open while CameraPlayActivity or the SD-card screen
        // is in front.
        if (videoPlayer != null && videoPlayer.getPlayerController() != null && !mIsJumpPlayer) {
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (!mIsDestroy) {
                ABLogUtil.LOGI(TAG, "onStop disconnect", false);
                ABPlayerController playerController = videoPlayer.getPlayerController();
                playerController
                        .snapVideoImage()
                        .subscribe(imgPath -> {
                            if (playerController.getPlayerHandler() != 0
                                    && playerController.getConnectStatus() == 2
                                    && playerController.isLiveStart()) {
                                ABLogUtil.LOGE(TAG, " onStop snapVideoImage refreshSnapImage", false, false);
                                refreshSnapImage();
                            }

                            // The final disconnect is tied to the fragment through RxLife, unlike
                            // the one in onViewDetachedFromWindow.
                            playerController
                                    .disconnect(true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe();
                        });
            }
        }
    }

    /**
     * Rebinds every page and preview item 100 ms later so that newly saved snapshots are shown; it
     * does nothing after destroy(). The try blocks cover only the posting, because the notify
     * calls run later on mHandler.
     */
    private void refreshSnapImage() {
        if (mIsDestroy) return;

        ABLogUtil.LOGE(TAG, " saveVideoLastSnap refreshSnapImage", false, false);
        try {
            mHandler.postDelayed(() -> {
                mCameraAdapter.notifyDataSetChanged();
            }, 100);
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "onViewDetachedFromWindow mCameraAdapter notifyDataSetChanged error : "
                    + e.getMessage(), false, true);
            e.printStackTrace();
        }

        try {
            mHandler.postDelayed(() -> {
                mCameraPreviewAdapter.notifyDataSetChanged();
            }, 100);
        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "onViewDetachedFromWindow mCameraPreviewAdapter notifyDataSetChanged error : "
                    + e.getMessage(), false, true);
            e.printStackTrace();
        }
    }

    /**
     * Hides the intercom button and resets it to the off icon; it is shown again only by a
     * successful connect in itemConnectAndStart.
     */
    private void resetIntercomIconStatus() {
        binding.ivMainFragmentCameraIntercom.setImageResource(R.drawable.ic_voice_home_off);
        binding.ivMainFragmentCameraIntercom.setVisibility(View.GONE);
    }

    /**
     * The idle state: pause and error views hidden, play overlay shown, intercom reset. The holder
     * may be null, in which case only the intercom is reset.
     */
    private void showItemPlayIcon(BaseViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.setGone(R.id.iv_player_pause, false);
            viewHolder.setGone(R.id.e_camera_item_play_error, false);

            viewHolder.setGone(R.id.cl_player_play, true);
        }

        resetIntercomIconStatus();
    }

    /**
     * The playing state: play overlay hidden, pause shown. Unlike showItemPlayIcon it needs a
     * non-null holder.
     */
    private void showItemPauseIcon(BaseViewHolder viewHolder) {
        viewHolder.setGone(R.id.cl_player_play, false);
        viewHolder.setGone(R.id.iv_player_pause, true);
    }

    /**
     * Lays the menu guide over the window next to the menu icon. The preference is cleared first,
     * so the guide is not offered again even if the icon has no position yet and nothing is shown.
     */
    public void initListGuide() {
        SPUtils.getInstance("APPCONFIGURE").put("INDEX_GUIDE_LIST", false);
        if (mGuideView == null) {
            mGuideView = (ConstraintLayout) LayoutInflater.from(this.requireContext()).inflate(R.layout.main_guide_3, null, false);
            if (binding != null && binding.ivMainFragmentCameraMenu != null) {
                // Posted to the menu icon so it runs after layout, when getLocationInWindow
                // returns real coordinates; a location of (0, 0) is treated as not laid out and
                // skips the guide.
                binding.ivMainFragmentCameraMenu.post(() -> {
                    final ImageView iv_guide2_image = mGuideView.findViewById(R.id.iv_guide2_1);
                    final ImageView iv_guide2_mirror = mGuideView.findViewById(R.id.iv_guide2_2);

                    int[] localtionCamera = new int[2];
                    // location within the window
                    binding.ivMainFragmentCameraMenu.getLocationInWindow(localtionCamera);
                    if (!(localtionCamera[0] == 0 && localtionCamera[1] == 0)) {

                        ConstraintLayout.LayoutParams imageParams =
                                (ConstraintLayout.LayoutParams) iv_guide2_image.getLayoutParams();
                        ConstraintLayout.LayoutParams mirrorParams =
                                (ConstraintLayout.LayoutParams) iv_guide2_mirror.getLayoutParams();

                        // Example: icon at (900, 120), 96 px square with 24 px of vertical padding
                        // gives image margins of 900 - 48 = 852 on the left and 120 + 24 - 48 = 96
                        // on top.
                        final int heightPadding = binding.ivMainFragmentCameraMenu.getPaddingTop() + binding.ivMainFragmentCameraMenu.getPaddingBottom();
                        imageParams.setMargins(localtionCamera[0] - binding.ivMainFragmentCameraMenu.getWidth() / 2
                                , localtionCamera[1] + heightPadding - binding.ivMainFragmentCameraMenu.getHeight() / 2, 0, 0);

                        iv_guide2_image.setLayoutParams(imageParams);

                        mirrorParams.setMargins(0, binding.ivMainFragmentCameraMenu.getHeight() / 2, 10, 0);
                        iv_guide2_mirror.setLayoutParams(mirrorParams);

                        // Tapping anywhere on the guide removes it from the decor view.
                        mGuideView.setOnClickListener(v -> hiden(mGuideView));
                        showGuide(mGuideView);
                    }
                });
            }
        }

    }

    /**
     * Drops pending handler work, unsubscribes the network listener and unbinds the binding;
     * player events and the connection are handled by onStop and destroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        if (binding != null) {
            binding.unbind();
        }
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
    }

    /**
     * Public teardown. It marks the fragment destroyed so the callbacks return early, drops
     * pending posts, unsubscribes both listeners, and snapshots and disconnects the current page.
     * Unlike onStop, it ignores the jump flag.
     */
    public void destroy() {
        ABLogUtil.LOGI(TAG, " destroy !!! ", false);
        mIsDestroy = true;
        mHandler.removeCallbacksAndMessages(null);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        final BaseViewHolder viewHolder = (BaseViewHolder) binding.rvMainFragmentCamera.findViewHolderForAdapterPosition(mCurSelectedPosition);
        ABVideoPlayer videoPlayer = viewHolder == null ? null : viewHolder.getView(R.id.item_player);
        if (videoPlayer != null && videoPlayer.getPlayerController() != null) {
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ABLogUtil.LOGI(TAG, "destroy disconnect", false);
            ABPlayerController playerController = videoPlayer.getPlayerController();
            // The disconnect destroys the player and is tied to the fragment through RxLife; no
            // snapshot refresh follows, because refreshSnapImage returns after destroy().
            playerController.snapVideoImage()
                    .subscribe(s -> playerController
                            .disconnect(true)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe());
        }
    }
}
