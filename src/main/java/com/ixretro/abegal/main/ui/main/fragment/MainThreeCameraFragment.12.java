package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.q;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Portrait live-view screen for a camera device. All taps go through onClick, which branches on
 * the view id; the same class also handles layout and gesture callbacks.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt , GestureDetector.OnGestureListener {

    private final static String TAG = MainThreeCameraFragment.class.getName();

    /**
     * Set just before leaving for the device update page from this screen.
     */
    private boolean mIsJumpSettingUpgradeForce = false;

    boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;

    private String mDid;
    /**
     * Only "yes" or "no" let the record button open the long video page.
     */
    private String mDeviceMine = "yes";
    private int mCloudValue = 0;

    private AudioManager mAudioManager;
    private Handler mHandler = new Handler();

    DeviceNew mDeviceBean;

    private String deviceType = "";

    int deviceStatus = 0;

    /**
     * Starts as true. When false, the record button and the due-reminder dismissal show the
     * package dialog or skip starting the live stream.
     */
    private boolean devicePackageStatus = true;           // 是否有套餐
    private RxPermissions mRxPermissions;
    private int pictureSwitchStatus = 0;
    private int isAutoPlay = 0;                            // 预览直播流状态  1:自动播放
    int needStartLive = 0;
    Integer customDevConfigId = 0;


    /**
     * When null, multi-camera handling is skipped: the record button opens the long video page and
     * screenshots save a single frame.
     */
    Map<Integer, String> devConfigs;

    @Override
    public void onClick(View view) {
        // This check sits apart from the else-if chain below, so a tap on close or stop is still
        // tested against that chain afterwards.
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (view.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;

            // The device is serialized to a JSON string because the route takes it as a string
            // extra.
            String deviceBeanToStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceBeanToStr)
                    .navigation();
            // The current activity is finished right after navigation, so going back does not
            // return to this screen.
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (view.getId() == R.id.iv_new_voice_on) {
            ABPlayerController playController = this.binding.vpPlayerCamera.getPlayerController();
            // Flips the player's mute state. mIsLiveMute, isRecoverMute and the icon are updated
            // in the same step so they stay consistent.
            if (playController.getIsMute()) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");
                mIsLiveMute = false;
                isRecoverMute = false;
                this.binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
                playController.setIsMute(false);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");
                mIsLiveMute = true;
                isRecoverMute = true;
                this.binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
                playController.setIsMute(true);
            }
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            // The assignment inside the condition flips mIsCloudMute first and then branches on
            // the new value. The first tap therefore mutes.
            if (mIsCloudMute = !mIsCloudMute) {
                // The current music volume is saved before it is set to zero so the next tap can
                // restore it. If nothing was saved, it restores 0.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }
        } else if (view.getId() == R.id.iv_camera_device_delete) {
            final ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setTitleRes(R.string.confirm_delete);
            // The cancel slot carries the confirm label, so the unbind request runs from the
            // cancel callback. The other button only closes the dialog.
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            builder.setCancelCallback(() -> {
                // The unbind needs both the did and the token, so nothing is sent without a device
                // bean.
                if (mDeviceBean == null) return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.setConfirmCallback(() -> null);
            final ABTipsDialog tipsFragment = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            tipsFragment.show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
        }  else if (view.getId() == R.id.ll_rock) {
            // No config, or at most one camera: the button opens the long video page. Otherwise it
            // toggles the control drawer with the rock panel.
            if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                binding.clControlView.setVisibility(View.GONE);
                MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
                if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                    // -1 is the value passed as mCloudValue on this route.
                    mCloudValue = -1;
                    if (mDeviceBean != null) {
                        ARouter.getInstance()
                                .build("/main/LongVideoNewActivity")
                                .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                                .withString("mDeviceName", mDeviceBean.getRemark())
                                .withString("did", mDid)
                                .withInt("mCloudValue", mCloudValue)
                                .withString("device_type", deviceType)
                                .withInt("deviceStatus", deviceStatus)
                                .withSerializable("mDeviceBean", mDeviceBean)
                                .navigation();
                        // The activity is finished only when navigation actually happened, which
                        // requires a non-null device bean.
                        getLifecycleActivity().finish();
                    }
                }
            } else {
                if (!binding.llRock.isSelected()) {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                        // The control panel is filled only when it is first made visible.
                        initConControlFeature();
                    }
                    binding.llRock.setSelected(true);
                    binding.ivMore.setSelected(true);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_holderAction");
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.rlRockview.setVisibility(View.VISIBLE);
                    binding.tvExitRock.setVisibility(View.VISIBLE);
                    binding.clHdrBg.setVisibility(View.GONE);
                    float clControlViewHeight = binding.clControlView.getHeight();
                    float translationY = binding.clControlView.getTranslationY();
                    ABLogUtil.LOGI(TAG, "DFSAFDSFDSFDS====start===" + translationY + "   " + "endValue===" + clControlViewHeight, false);

                    // A panel that is already laid out (height not 0) and sits at translation 0 is
                    // already open, so toggleDrawer is skipped to keep it open.
                    if (clControlViewHeight != 0 && translationY == 0) {
                        return;
                    }
                } else {
                    binding.llRock.setSelected(false);
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                }
                // Reached when the rock panel opens on a closed drawer or when the rock panel is
                // deselected.
                toggleDrawer(binding.clControlView);
            }

        } else if (view.getId() == R.id.ll_camera_play_stop) {
            //暂停
        } else if (view.getId() == R.id.ll_camera_play) {
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Only network types 3 and 4 start the connection. Any other type shows the reconnect
            // error with code -3004001.
            if (netWorkType == 3 || netWorkType == 4) {
                //连接并预览
                itemConnectAndStart(deviceStatus);
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                return;
            }
        } else if (view.getId() == R.id.iv_full_screen) {
            //横竖屏切换
            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (view.getId() == R.id.iv_new_definition){
            // A resolution switch needs a running live stream and is refused while local recording
            // is in progress.
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) return;
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                q.r(getString(R.string.configure_content10));
                return;
            }
            if (!isResolution) {
                isResolution = true;
                // Debounce: after a switch, taps are ignored for 5000 ms.
                mHandler.postDelayed(() -> isResolution = false, 5000);

                com.ixretro.core.widget.toast.WidgetToast.showInfoMessage(binding.ivNewDefinition.isSelected() ?
                        getString(R.string.jaso_live_sd) : getString(R.string.jaso_live_hd));
                // The selection is flipped before sending, so the message and the stored value
                // both carry the new state.
                binding.ivNewDefinition.setSelected(!binding.ivNewDefinition.isSelected());

                // A random seq ties this request to its reply in waitForResult.
                int seq = new Random().nextInt();
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                // The inverse of pictureSwitchStatus: 0 gives 1, any other value gives 0.
                int i = pictureSwitchStatus == 0 ? 1 : 0;
                sendTocoLinkMessage(18, binding.ivNewDefinition.isSelected(), i, seq);
                // get() blocks until the reply arrives, so the wait runs on a pool thread rather
                // than the click thread.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> completableFuture = ThreadCallback.Companion.waitForResult(seq, 2, 14);
                        try {
                            if (completableFuture.get()) {
                                // Stored only after a true reply: 3 when the selector is selected,
                                // 2 otherwise.
                                mDeviceBean.getDeviceConfBean().setResolution(binding.ivNewDefinition.isSelected() ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

        }  else if (view.getId() == R.id.ll_voice) {
            //语音选择
            startOpenVoice();
        } else if (view.getId() == R.id.ll_screenshot) {
            //截图
            if(com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
               // Two cameras with a picture number other than 3: frames 1 and 2 are stacked into
               // one image. If either frame is null, nothing is saved.
               if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                   ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                   byte[] spanPicture = playerController.getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                       // In the stacked paths both frames are resized to the video width so they
                       // match in width.
                       bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                       byte[] spanPicture1 = playerController.getSpanPicture(2);
                       if (spanPicture1 != null) {
                           Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                           bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                           Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                           // The height is twice the second frame's height plus the 10 passed to
                           // combineBitmap. For example, two 640×360 frames give 640×730.
                           saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                       }
                   }
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                   ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                   byte[] spanPicture = playerController.getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                       bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                       byte[] spanPicture1 = playerController.getSpanPicture(2);
                       if (spanPicture1 != null) {
                           Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                           bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                           Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                           saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                       }
                   }
                } else {
                    // Single-frame path, also used when devConfigs is null. The frame is resized
                    // to its own width.
                    byte[] spanPicture = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                       bitmap = resizeBitmap(bitmap, bitmap.getWidth());
                       saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), bitmap.getWidth(), bitmap.getHeight());
                   }
                }
            } else {
                // When the storage check fails, a dialog is shown first. The system request runs
                // only after the user taps sure.
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // Created on first use and shared by the screenshot and recording
                        // requests.
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        // The same capture branches run after the grant. A denial and an error
                        // both show the same toast.
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                                    byte[] spanPicture = playerController.getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                                        byte[] spanPicture1 = playerController.getSpanPicture(2);
                                        if (spanPicture1 != null) {
                                            Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                                            bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                                            Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                                            saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                                        }
                                    }
                                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                    ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                                    byte[] spanPicture = playerController.getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                                        byte[] spanPicture1 = playerController.getSpanPicture(2);
                                        if (spanPicture1 != null) {
                                            Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                                            bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                                            Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                                            saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                                        }
                                    }
                                } else {
                                    byte[] spanPicture = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, bitmap.getWidth());
                                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), bitmap.getWidth(), bitmap.getHeight());
                                    }
                                }
                            } else {
                                com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getChildFragmentManager(), TAG);
            }

        } else if (view.getId() == R.id.ll_video) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The same button stops local recording when it is active and starts it otherwise.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_record");
                if(com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    startRecord();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    dialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    startRecord();
                                } else {
                                    com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                }
                            }, throwable -> com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (view.getId() == R.id.rl_device_linkage) {
            // Toggles the focusing overlay on the player together with the button's selected state
            // and text color.
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (view.getId() == R.id.cl_due_remind) {
            // 不处理
        } else if (view.getId() == R.id.btn_to_top_up) {
            JumpToTopUpActivity();
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // With an active package, auto-play 1 connects at once. Otherwise needStartLive is set
            // to 2 and the stream is not started here.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (view.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
         } else if (view.getId() == R.id.iv_hdr || view.getId() == R.id.tv_hdr || view.getId() == R.id.tv_hdr2) {
            // HDR and black modes each send command 39 with a fresh seq, with true/1 and false/0
            // respectively, and pass the same seq to updateLocalData.
            hdrSelectChange(1, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            int seq = new Random().nextInt();
            sendWebSocketCommand(39, true, seq, 1);
             updateLocalData(seq, 1);
        } else if (view.getId() == R.id.iv_black || view.getId() == R.id.tv_black || view.getId() == R.id.tv_black2) {
            hdrSelectChange(2, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));
            int seq = new Random().nextInt();
             sendWebSocketCommand(39, false, seq, 0);
            updateLocalData(seq, 0);
        } else if (view.getId() == R.id.iv_color || view.getId() == R.id.tv_color || view.getId() == R.id.tv_color) {
            hdrSelectChange(3, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (view.getId() == R.id.tv_exit_rock) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_exit_pet) {
           binding.recyclerviewControl.setVisibility(View.VISIBLE);
           binding.rlPetMusicMovement.setVisibility(View.GONE);
           binding.tvExitPet.setVisibility(View.GONE);
       }else if (view.getId() == R.id.ll_more) {
            // Closing "more" also clears the rock selection and hides the rock panel if it is
            // open.
            if (binding.ivMore.isSelected()) {
                binding.llRock.setSelected(false);
                binding.ivMore.setSelected(false);
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                }
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            } else {
                // The control list is shown only when neither the rock panel nor the HDR panel is
                // visible, so panels do not overlap.
                if (binding.rlRockview.getVisibility() == View.GONE && binding.clHdrBg.getVisibility() == View.GONE) {
                   binding.recyclerviewControl.setVisibility(View.VISIBLE);
                }
                binding.ivMore.setSelected(true);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                // The control panel is filled only when it is first made visible.
                if (binding.clControlView.getVisibility() == View.GONE) {
                    binding.clControlView.setVisibility(View.VISIBLE);
                    initConControlFeature();
                }
            }
           toggleDrawer(binding.clControlView);
        } else if (view.getId() == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            RouterHelper.navigateTo("/local/LocalAlbumActivity");
        } else if (view.getId() == R.id.iv_tip) {
            // "More" is deselected before toggling so its state matches the drawer.
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
        }
    }

    /**
     * Kept equal to mIsLiveMute by the mute toggle.
     */
    boolean isRecoverMute = false;
    /**
     * Set to true for 5000 ms after a resolution switch. While it is true, more resolution taps
     * are ignored.
     */
    private boolean isResolution = false;

}
