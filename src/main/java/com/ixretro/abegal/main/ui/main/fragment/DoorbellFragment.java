/*
 * Shows a horizontal pager of doorbell devices, each with its own video player, and drives live
 * playback, intercom and navigation for the device last bound by the adapter. The adapter calls
 * convert for each bound item, which sets the shared "current" fields (holder, device, player,
 * error view); the player event callback, the network listener, onClick and onStop then all act on
 * that current player. Playback always goes connect, then bind the surface, then start live play,
 * and a failure disconnects before the error view or retry is shown. The listeners are registered
 * in onResume and removed in onStop, where the current player is also disconnected unless another
 * screen was opened from here.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentMainDoorbellBinding;
import com.ixretro.abegal.main.helper.indicator.RecyclerViewPagerListener;
import com.ixretro.abegal.main.helper.listener.OnPlayerAdapterListener;
import com.ixretro.abegal.main.ui.main.adapter.DoorBellAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABVideoPlayer;
import com.ixretro.abegal.utils.ABAnimationUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DoorbellFragment extends LibBindingFragment<MainFragmentMainDoorbellBinding, DoorBellViewModel>
        implements OnPlayerAdapterListener, View.OnClickListener {
    final String TAG = DoorbellFragment.class.getName();

    private DoorBellAdapter mDoorBellAdapter;
    /**
     * List handed to the adapter at creation; later device lists replace the adapter data through
     * setNewData rather than this field.
     */
    private List<DeviceBean> mDeviceBeans;
    /**
     * The fields from here to the error view are overwritten on every convert call, so they
     * describe the item bound most recently, which is not necessarily the one on screen.
     */
    private DeviceBean mCurDeviceBean;
    ABVideoPlayer mCurVideoPlayer;
    private BaseViewHolder mCurBaseViewHolder;
    private ABPlayerErrorView mECameraItemPlayError;
    private boolean mMenuirection = true;              //　菜单即将展开时为 true
    private boolean mIsJump = false;                   //　已经执行了activity的跳转
    /**
     * Set while the RECORD_AUDIO permission request is in flight and cleared on its result, in
     * onResume and in onStop.
     */
    private boolean mIsRequestPermissionRecordAudio = false;
    private boolean mIsFristEnter = true;
    /**
     * Created on first use by showDialogLoading and then reused for every later show.
     */
    private ABLoadingDialog mABLoadingDialog;

    /**
     * Built with no looper argument, so posted work runs on the looper of the thread that
     * constructed the fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Player event callback shared by all players. It ignores events whose player handle differs
     * from the current player's controller, so events from other items never touch the current
     * item's views.
     */
    private final ABPlayer.OnEventCallBackListener mEventCallBackListener = (playerHandler, eventCode, arg1, arg2) -> {
                    if (mCurVideoPlayer == null || mCurVideoPlayer.getPlayerController() == null || mCurVideoPlayer.getPlayerController().getPlayerHandler() !=playerHandler) {
                        return;
                    }
                    // Everything below changes views, so it is posted to the fragment's handler
                    // instead of running in the callback's thread.
                    mHandler.post(() -> {
                        // Event 1 is logged as the first I-frame; the error overlay and the
                        // snapshot placeholder set visible in convert are hidden once video
                        // arrives.
                        if (eventCode == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            mECameraItemPlayError.setVisibility(View.GONE);
                            mCurVideoPlayer.getSnapImageView().setVisibility(View.GONE);
                        } else if (eventCode != 4 && eventCode != JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                            // Any event other than 1, 4 and ERROR_P2P_NO_OPERATION shows loading,
                            // disconnects and, once the disconnect emits, reconnects through
                            // networkWifi.
                            mECameraItemPlayError.showLoading(R.drawable.loading_circle_white, R.string.loading);
                            mCurVideoPlayer.getPlayerController().disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe( code-> {
                                            networkWifi();
                                    });
                        }
                    });
            };
    /**
     * The event listener is registered and removed through this reference's get(); the strong
     * field above keeps the listener reachable for the fragment's lifetime.
     */
    private WeakReference<ABPlayer.OnEventCallBackListener> mOnEventCallBackListener  = new WeakReference<>(mEventCallBackListener);


    /**
     * Network-change listener; it acts only on the current item and only once playback has been
     * started on it.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = networkType -> {
            if (mCurBaseViewHolder == null) {
               return;
            }
            // The pause icon is shown only after a play attempt (see showItemPauseIcon), so its
            // visibility serves as the "playing" flag here.
            AppCompatImageView ivStop = mCurBaseViewHolder.getView(R.id.iv_player_pause);
            // 没有执行开始播放的不进行网络切换处理
            if (ivStop.getVisibility() != View.VISIBLE) {
                return;
            }
            //　网络切换处理只针对当前点击的摄像头
            mCurVideoPlayer.getPlayerController().disconnect().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( netcode-> {
                        // The player is always disconnected first; then type 4 goes to the mobile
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
     * The isAdded check skips dismissing a dialog that was never shown or is already gone.
     */
    final void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Observes all devices with this fragment as lifecycle owner, so updates stop when the
     * fragment is destroyed; each emission replaces the adapter data.
     */
    private void initDeviceData() {
        ABDeviceWrapper.getInstance().obtainAllDevice().observe(this, deviceBeans -> {
            mDoorBellAdapter.setNewData(deviceBeans);
            // The size check keeps the division below from dividing by zero when the device list
            // is empty.
            if (deviceBeans.size() >= 1) {
                binding.rvMainFragmentDoorbell.post(() -> {
                    // Posted so the RecyclerView has been laid out and reports a real width.
                    // Example: width 1080, paddings 40 and 40, 3 devices gives (1080 - 80) / 3 =
                    // 333 pixels per indicator segment, with integer division dropping the
                    // remainder.
                    int length = (binding.rvMainFragmentDoorbell.getWidth() - binding.piMainDoorbell.getPaddingLeft() - binding.piMainDoorbell.getPaddingRight()) / deviceBeans.size();
                    binding.piMainDoorbell.setItemLength(length);
                });
            }
        });
    }

    private void initDoorbellCommand() {

    }

    /**
     * Needs the layout manager set in initData before it runs, since the listener tracks the
     * RecyclerView's paging.
     */
    private void initIndicator() {
        binding.piMainDoorbell.setPager(new RecyclerViewPagerListener(binding.rvMainFragmentDoorbell));
    }

    private void initView() {

    }

    /**
     * Starts live play on the current player, tying the subscription to the item view so it is
     * disposed with that view; retries from the error overlay and the network handlers all come
     * through here.
     */
    private void itemConnectAndStart(BaseViewHolder holder) {
        // observeOn(io) before flatMap moves surface binding and the start-live call off the main
        // thread; only connect status 0 continues.
        mCurVideoPlayer.getPlayerController().connect().observeOn(Schedulers.io()).flatMap(connectStatus ->{
            if (connectStatus == 0) {
                mCurVideoPlayer.setJNISurface();
                return mCurVideoPlayer.getPlayerController().startLivePlay("",0);
            } else {
                // A non-zero status becomes an Error whose message is the status digits, which
                // onError parses back into a code.
                return Observable.error(new Error(String.valueOf(connectStatus)));
            }
        }).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(holder.itemView)).subscribe(new Observer<Integer>() {
           @Override
           public void onSubscribe(Disposable d) {
               // Runs before any result arrives, so the pause icon and loading view appear as soon
               // as the attempt begins.
               showItemPauseIcon(holder);
               mECameraItemPlayError.showLoading(R.drawable.loading_circle_white, R.string.loading);
               ABLogUtil.LOGI(TAG, "onSubscribe ", false);
           }

           @Override
           public void onNext(Integer integer) {
               ABLogUtil.LOGI(TAG, "onNext code : " + integer, false);
           }

           @Override
           public void onError(Throwable e) {
               try {
                   // Only errors whose message is a plain number, such as the connect status
                   // wrapped in an Error below, reach the disconnect and UI handling; any other
                   // message throws here and shows the network error tips.
                   int errCode = Integer.parseInt(e.getMessage());
                   mCurVideoPlayer.getPlayerController().disconnect().subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread()).subscribe(code->{
                      // Only after the disconnect emits does the UI react: this code shows a tips
                      // dialog whose confirm restores the play icon, and every other numeric code
                      // shows the network error view.
                      if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                          ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                          builder.setContent(getString(R.string.p2p_other_play_record))
                                  .setConfirmCallback( () -> {
                                      showItemPlayIcon(holder);
                                      return null;
                                  }).create( R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                      } else {
                          networkError();
                      }
                   });
               } catch (Exception e1) {
                   // 错误信息不是错误码时显示网络错误提示
                   networkError();
               }
               // Logged for every error, whether or not its message parsed as a code.
               ABLogUtil.LOGE(TAG, "onError errCode : " + e.getMessage(), false, true);
           }

           @Override
           public void onComplete() {
               ABLogUtil.LOGI(TAG, "onComplete ", false);
           }
       });
    }


    /**
     * Error overlay with two actions: the first listener opens the system Wi-Fi settings, the
     * second shows loading and retries playback on the current holder.
     */
    final void networkError() {
        mECameraItemPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        mECameraItemPlayError.setBtnClickListener(true, (view ->ABUIUtil.jump2WifiSetting(getContext())),(view-> {
            mECameraItemPlayError.showLoading(R.drawable.loading_circle_white, R.string.loading);
            itemConnectAndStart(mCurBaseViewHolder);
        }),null );
    }

    /**
     * 提示流量
     */
    private void networkMobile(){
        // Prompt state is kept as a timestamp under the "MOBILE_TIPS" key, written only by the
        // third button below.
        long time = System.currentTimeMillis();
        long ago = ABSharedUtil.getLong(getContext(), "MOBILE_TIPS");
        long reduce = time - ago;
        // The threshold is 30 days in milliseconds: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000. If
        // the third button was pressed 10 days ago, the difference is below it and playback
        // restarts through networkWifi with no prompt.
        if (reduce > 30L * 24 * 60 * 60 * 1000) {
            mECameraItemPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            // First listener continues playing; second hides the overlay and returns to the play
            // icon; third records the current time, so the prompt is skipped for the next 30 days,
            // and then continues playing.
            mECameraItemPlayError.setBtnClickListener(false, (view)-> {
                mECameraItemPlayError.setVisibility(View.GONE);
                itemConnectAndStart(mCurBaseViewHolder);
            },(view)-> {
                mECameraItemPlayError.setVisibility(View.GONE);
                showItemPlayIcon(mCurBaseViewHolder);
            },(view)-> {
                ABSharedUtil.setLong(getContext(), "MOBILE_TIPS", System.currentTimeMillis());
                mECameraItemPlayError.setVisibility(View.GONE);
                itemConnectAndStart(mCurBaseViewHolder);
            });
        } else {
            networkWifi();
        }
    }

    /**
     * Reconnects the current holder; no Wi-Fi check is done here, it is only the reconnect step
     * shared by several paths.
     */
    private void networkWifi() {
        itemConnectAndStart(mCurBaseViewHolder);
    }

    /**
     * The arguments Bundle is empty; the fragment reads no arguments in the code shown.
     */
    public static DoorbellFragment newInstance() {
        Bundle args = new Bundle();
        DoorbellFragment fragment = new DoorbellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the shared loading dialog in the child fragment manager, creating it only on the first
     * call.
     */
    final void showDialogLoading( ){
        if (mABLoadingDialog == null){
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Swaps the play icon for the pause icon; the network listener relies on the pause icon being
     * visible.
     */
    private void showItemPauseIcon(BaseViewHolder holder) {
        holder.setVisible(R.id.iv_player_play, false);
        holder.setVisible(R.id.iv_player_pause, true);
    }

    /**
     * Back to the idle state: pause icon and the item's error view hidden, play icon shown.
     */
    private void showItemPlayIcon(BaseViewHolder holder) {
        holder.setVisible(R.id.iv_player_pause, false);
        holder.setVisible(R.id.e_camera_item_play_error, false);
        holder.setVisible(R.id.iv_player_play, true);
    }

    /**
     * Called by the adapter for each bound item. It makes that item current, configures and builds
     * its player controller, and wires the item's play and pause buttons to that item's own player
     * rather than the shared current one.
     */
    @Override
    public void convert(BaseViewHolder holder) {
        mCurBaseViewHolder = holder;
        int pos = holder.getAdapterPosition();
        mCurDeviceBean = mDoorBellAdapter.getData().get(pos);
        mCurVideoPlayer = holder.getView(R.id.item_player);
        mECameraItemPlayError = mCurBaseViewHolder.getView(R.id.e_doorbell_item_play_error);
        // Same view as mCurVideoPlayer, kept in a local so the click lambdas below use this item's
        // player even after another item becomes current.
        ABVideoPlayer player = holder.getView(R.id.item_player);
        player.setPlayerControllerParams(0, mCurDeviceBean.getDevice().getDeviceMetadata().getCs_did(),
                ABUserWrapper.getInstance().getUserId(), mCurDeviceBean.getDevice().getDeviceMetadata().getInitStr(),
                67);
        player.buildPlayerController();
        // The snapshot placeholder stays visible until the event callback reports the first frame
        // for this player.
        player.getSnapImageView().setVisibility(View.VISIBLE);
        ABLogUtil.LOGI(TAG,ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mCurDeviceBean.getDevice().getDeviceMetadata().getCs_did()
                + ".jpg", false);

        AppCompatImageView ivPlay = holder.getView(R.id.iv_player_play);
        AppCompatImageView ivStop = holder.getView(R.id.iv_player_pause);
        // Each bind starts in the idle state, pause hidden and play shown, regardless of the
        // player's earlier state.
        ivStop.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        // Same connect, surface, start-live chain as itemConnectAndStart, but the result goes to
        // DoorbellConnectObserver with this item's icons instead of updating the shared error
        // view.
        ivPlay.setOnClickListener(v ->
                 player.getPlayerController().connect().observeOn(Schedulers.io()).flatMap(connectStatus ->{
                     if (connectStatus == 0) {
                         player.setJNISurface();
                         return player.getPlayerController().startLivePlay("",0);
                     }else {
                         return Observable.error(new Error(String.valueOf(connectStatus)));
                     }
                 }).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(holder.itemView)).subscribe(new DoorbellConnectObserver(this,ivPlay,ivStop))
        );

        // disconnect(false) here, while onStop and detach use disconnect(true); the observer
        // receives the icons in pause-then-play order.
        ivStop.setOnClickListener(v -> player.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(holder.itemView)).subscribe(new DoorbellDisconnectObserver(this,ivStop,ivPlay)));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_main_doorbell;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Lets AppCompat inflate vector drawables from resources for views built after this call.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        mDeviceBeans = new ArrayList<>();
        // Paired with the horizontal LinearLayoutManager, the snap helper settles the list on
        // exactly one device per swipe.
        SnapHelper snapHelper = new PagerSnapHelper();
        binding.rvMainFragmentDoorbell.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        mDoorBellAdapter = new DoorBellAdapter(mDeviceBeans);
        // Registers this fragment for the adapter's convert and onViewDetachedFromWindow
        // callbacks.
        mDoorBellAdapter.setOnPlayerAdapterListener(this);
        mDoorBellAdapter.bindToRecyclerView(binding.rvMainFragmentDoorbell);
        snapHelper.attachToRecyclerView(binding.rvMainFragmentDoorbell);
        binding.ivMainFragmentDoorbellFull.setOnClickListener(this);
        binding.ivMainFragmentDoorbellMenu.setOnClickListener(this);
        binding.ivMainFragmentDoorbellShare.setOnClickListener(this);
        binding.ivMainFragmentDoorbellCloud.setOnClickListener(this);
        binding.ivMainFragmentDoorbellTf.setOnClickListener(this);
        binding.ivMainFragmentDoorbellSetting.setOnClickListener(this);
        binding.ivMainFragmentDoorbellIntercom.setOnClickListener(this);
        initView();
        // Must come after the adapter is created, because the device observer writes straight into
        // mDoorBellAdapter.
        initDeviceData();
        initDoorbellCommand();
        initIndicator();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "on activity result", false);
    }

    /**
     * Handles the toolbar buttons; every action except the menu toggle works on the current player
     * and device.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Before any item is bound there is no current player or device, so all buttons except the
        // menu are ignored.
        if ((mCurVideoPlayer == null || mCurDeviceBean == null) && id != R.id.iv_main_fragment_doorbell_menu) {
            return;
        }
        if (id == R.id.iv_main_fragment_doorbell_full) {
            // mIsJump keeps onStop from disconnecting, so the stream survives the shared-element
            // transition to the play screen; request code 10 comes back to onActivityResult.
            mCurVideoPlayer.setRadius(SizeUtils.dp2px(120.0F),0.0F);
            mIsJump = true;
            Bundle bundle = new Bundle();
            bundle.putString("index_play_did",mCurVideoPlayer.getPlayerController().getDID());
            bundle.putString("index_play_devicetoken",mCurDeviceBean.getDevice().getDeveiceInfotoken());
            bundle.putBoolean("ISANIMATION",true);
            RouterHelper.navigateWithOptions("/play/ACTIVITY_DOORBELL_PLAY", bundle, ActivityOptionsCompat.makeSceneTransitionAnimation(getLifecycleActivity(), mCurVideoPlayer,"video"), getLifecycleActivity(), 10);
        } else if (id == R.id.iv_main_fragment_doorbell_menu) {
            // Rotates the menu icon 0 to 90 degrees over 250 ms when expanding and 90 to 0 when
            // collapsing.
            ABAnimationUtil.rotateAnimation(binding.ivMainFragmentDoorbellMenu, mMenuirection ? 0.0F : 90.0F, mMenuirection ? 90.0F : 0.0F, 250, 1, 1, new LinearInterpolator(),
                                            new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {
                                                    // The content is made visible only when expanding;
                                                    // the scale animation receives the same direction
                                                    // flag.
                                                    if (mMenuirection) {
                                                        binding.mainFragmentDoorbellMenuContent.setVisibility(View.VISIBLE);
                                                    }
                                                    ABAnimationUtil.menuScaleAnimation(binding.mainFragmentDoorbellMenuContent, 100, mMenuirection);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    // The direction flips only at animation end, so a
                                                    // second tap during the animation reuses the old
                                                    // direction.
                                                    mMenuirection = !mMenuirection;
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {
                                                }
                                            });
            } else if (id == R.id.iv_main_fragment_doorbell_share) {
                            ARouter.getInstance().build("/main/ShareAccountActivity").withString("SETTING_DEVICETOKEN",mCurDeviceBean.getDevice().getDeveiceInfotoken()).navigation(requireActivity());
        } else if (id == R.id.iv_main_fragment_doorbell_cloud) {
                // 云存储暂不处理
            } else if (id == R.id.iv_main_fragment_doorbell_tf) {
                            // Set so onStop leaves the connection open while the SD card screen is
                            // shown; onResume clears it on return.
                            mIsJump = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("did", mCurVideoPlayer.getPlayerController().getDID());
                            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
            } else if (id == R.id.iv_main_fragment_doorbell_setting) {
                            ARouter.getInstance().build("/setting/SettingMenuActivity").withString("SETTING_DEVICETOKEN",mCurDeviceBean.getDevice().getDeviceType().getDeviceTypeName()).withString("SETTING_DEVICEID",mCurDeviceBean.getDevice().getDeveiceInfotoken())
                                    .navigation();
            } else if (id == R.id.iv_main_fragment_doorbell_intercom) {
                if (mCurVideoPlayer == null) {
                    return;
                }


                // Toggles the intercom: when it is not running, RECORD_AUDIO is requested first
                // and the intercom starts only if granted.
                if(!mCurVideoPlayer.getPlayerController().isIntercomStart()){
                    mIsRequestPermissionRecordAudio = true;
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).observeOn(AndroidSchedulers.mainThread()).subscribe( granted-> {
                        mIsRequestPermissionRecordAudio = false;
                        if (granted) {
                            // The start result is observed on the io scheduler by
                            // DoorbellIntercomObserver.
                            mCurVideoPlayer.getPlayerController().startIntercom().observeOn(Schedulers.io()).subscribe(new DoorbellIntercomObserver(this));
                        }else {
                            WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                            mIsRequestPermissionRecordAudio = false;
                        }
                    });

                }else {
                    // Stopping shows the loading dialog at subscribe and dismisses it on either
                    // result; the icon switches to "off" on code 0 or on any error.
                    mCurVideoPlayer.getPlayerController().stopIntercom()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    ABLogUtil.LOGI(TAG, "stopRecordPlay onSubscribe ",false);
                                    showDialogLoading();
                                }

                                @Override
                                public void onNext(Integer code) {
                                    ABLogUtil.LOGI(TAG, "stopRecordPlay onNext code : " + code,false);
                                    if (code == 0) {
                                        binding.ivMainFragmentDoorbellIntercom.setImageResource(R.drawable.ic_voice_home_off);
                                    }
                                    dismissDialogLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ABLogUtil.LOGE(TAG, "stopRecordPlay onError errCode : " + e.getMessage(),false, true);
                                    binding.ivMainFragmentDoorbellIntercom.setImageResource(R.drawable.ic_voice_home_off);
                                    dismissDialogLoading();
                                }

                                @Override
                                public void onComplete() {
                                    ABLogUtil.LOGI(TAG, "stopRecordPlay onComplete ",false);
                                }
                            });
                }
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "onDestroy      ",false);
    }

    /**
     * Resets the navigation and permission flags for the new visible period and registers both
     * listeners; the same listener objects are removed in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
        mIsJump = false;
        ABPlayer.subscribeListener(mOnEventCallBackListener.get());
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Removing the listeners first stops late player or network events from acting on views while
     * the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        ABPlayer.unSubscribeListener(mOnEventCallBackListener.get());
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        mIsRequestPermissionRecordAudio = false;
        // Disconnects the current player unless this fragment opened another screen; the
        // subscription is tied to the fragment's lifecycle.
        if (mCurVideoPlayer != null && !mIsJump) {
            mCurVideoPlayer.getPlayerController().isLiveStart();
            ABLogUtil.LOGI(TAG, "onStop disconnect", false);
            mCurVideoPlayer.getPlayerController().disconnect(true).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe();
        }
    }

    /**
     * Disconnects a player whose item scrolls off screen, but only when its connect status is 1 or
     * 2; other states are left untouched.
     */
    @Override
    public void onViewDetachedFromWindow( BaseViewHolder holder) {
        ABVideoPlayer player = holder.getView(R.id.item_player);
        ABPlayerController abPlayerController = player.getPlayerController();
        if (abPlayerController.getConnectStatus() == 1 || abPlayerController.getConnectStatus() == 2) {
            ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow disconnect",true);
                // The subscription is tied to the detached item's view; the observer only logs the
                // outcome.
                player.getPlayerController().disconnect(true).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(holder.itemView)).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy true onNext : " + code, false);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "disconnect bDestroy true onError : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy true onComplete", false);
                }
            });
        }
    }
}
