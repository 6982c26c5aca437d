package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * This fragment drives a live view for a multi-camera device. Control-grid clicks toggle feature
 * state, send device commands and rearrange the player between split and stacked layouts.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    /**
     * When devConfigs is null, several branches below skip their layout or data loading.
     */
    Map<Integer, String> devConfigs;
    private MainControlFeatureAdapter mAdapter;
    private String mDid;
    private ABPetMusicMovementAdapter movementAdapter;//宠物舞蹈
    private ABPetMusicMovementAdapter musicMovementAdapter;//宠物音乐
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private String deviceType = "";
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;// true :有存储空间套餐  false:无存储空间套餐
    Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private boolean isHideStatus = false;
    /**
     * This holds the 10-second timer that resets the amuse-pet selection.
     */
    Disposable disposable2 = null;
    DeviceNew mDeviceBean;

    private void initConControlFeature() {
        // Layout manager, adapter and click handling are installed only when the adapter already
        // holds data. An empty or null adapter leaves the grid unconfigured.
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            // The grid shows four control features per row.
            GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 4);
            binding.recyclerviewControl.setLayoutManager(manager);
            binding.recyclerviewControl.setAdapter(mAdapter);
            ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                // The status is flipped before any branch runs, so every branch below reads the
                // new value. Branches that must not keep it, such as the left dialog button and
                // the fallback for feature 5, reset it themselves.
                bean.setFeatureStatus(!bean.isFeatureStatus());
                if (bean.getFeatureId() == 6) {
                    // Without a storage package, only the tip dialog is shown. The early return
                    // skips the final notifyDataSetChanged, so the toggled status is not redrawn.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    binding.clControlView.setVisibility(View.GONE);
                    MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
                    // Only "yes" or "no" leads to navigation. mCloudValue -1 is passed to the
                    // playback screen.
                    if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                        mCloudValue = -1;
                        if (mDeviceBean != null) {
                            ARouter.getInstance().build("/main/LongVideoNewActivity")
                                    .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                                    .withString("mDeviceName", mDeviceBean.getRemark())
                                    .withString("did", mDid)
                                    .withInt("mCloudValue", mCloudValue)
                                    .withString("device_type", deviceType)
                                    .withInt("deviceStatus", deviceStatus)
                                    .withSerializable("mDeviceBean", mDeviceBean)
                                    .navigation();
                            // The hosting activity is closed only after navigation was started,
                            // and only when mDeviceBean exists.
                            getLifecycleActivity().finish();
                        }
                    }
                    return;
                }
                if (bean.getFeatureId() == 9) {
                    // Feature 9 swaps the control grid for the HDR panel and returns before the
                    // final refresh.
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.clHdrBg.setVisibility(View.VISIBLE);
                    return;
                }
                if (bean.getFeatureId() == 1) {
                    if (bean.isFeatureStatus()) {
                        // Only switching feature 1 on asks for confirmation. Switching it off
                        // sends the command at once.
                        new ABTipsDialog.Builder()
                                .setTitle(R.string.configure_content19)
                                .setLeftText(R.string.share_delet_cancel)
                                .setRightText(R.string.setting_fence_set_area_tips_turn_on)
                                .setContent(getString(R.string.configure_content20))
                                .setLeftClick(() -> {
                                    // Cancelling the confirmation undoes the toggle done at the
                                    // top of the listener, so the switch shows off again.
                                    bean.setFeatureStatus(false);
                                    mAdapter.notifyDataSetChanged();
                                    return null;
                                })
                                .setRightClick(() -> {
                                    // A fresh random id ties this command to the result future
                                    // obtained below, so the local config only changes for the
                                    // matching reply.
                                    int requestId = new Random().nextInt();
                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                    sendWebSocketCommand(2, true, requestId, 0);
                                    ABThreadPoolUtil.getDataBase().execute(() -> {
                                        // future.get() blocks until the device answers, which is
                                        // why this wait runs on the database pool rather than the
                                        // UI thread. Night_mode is written and stored only when
                                        // the result is true. A false or failed result leaves the
                                        // local config untouched.
                                        CompletableFuture<Boolean> future = ThreadCallback.Companion.obtainResultFuture(requestId, 3, 1);
                                        try {
                                            if (future.get()) {
                                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    return null;
                                })
                                .setButtonStyle(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                    } else {
                        int requestId = new Random().nextInt();
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                        sendWebSocketCommand(2, false, requestId, 0);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> future = ThreadCallback.Companion.obtainResultFuture(requestId, 3, 1);
                            try {
                                if (future.get()) {
                                    mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } else if (bean.getFeatureId() == 3) {
                    isHideStatus = false;
                    if (bean.isFeatureStatus()) {
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        // Enabling feature 3 switches off the first feature 2 found, since the two
                        // cannot be active together. The loop stops at the first id 2 whether or
                        // not it was on.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getFeatureId() == 2) {
                                if (data.get(i).isFeatureStatus()) {
                                    WidgetToast.showMessage(getString(R.string.S0740));
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        // "w," makes the width the side derived from the height. The later layouts
                        // reuse these ratios: 27.2:16 is exactly twice 13.6:16.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        // The outer ratio is replaced with "0", undoing the "w,8.5:16" that the
                        // stacked layouts apply to csl_father_bg.
                        set1.setDimensionRatio(R.id.csl_father_bg, "0");
                        set1.applyTo(binding.cslFatherBgNew);
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(0);
                        isHideStatus = false;
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setPictureInPicture();
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        // The stored 1 marks a split layout for this device. Feature 2 reads it to
                        // decide whether to undo that layout. Storage is keyed by device token, so
                        // mDeviceBean must be non-null here.
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                    } else {
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                        set.applyTo(binding.cslFatherBg);
                        binding.vpPlayerCamera.setPictureTopBottom();
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        // Channel values are restored only when device configs are present.
                        if (devConfigs != null) {
                            initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                        }
                    }
                } else if (bean.getFeatureId() == 4) {
                    isHideStatus = false;
                    if (bean.isFeatureStatus()) {
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getFeatureId() == 2) {
                                if (data.get(i).isFeatureStatus()) {
                                    WidgetToast.showMessage(getString(R.string.S0736));
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        set1.setDimensionRatio(R.id.csl_father_bg, "0");
                        set1.applyTo(binding.cslFatherBgNew);
                        // Only frame sequences 0 and 1 pick a split layout. Any other value keeps
                        // the current picture while the ratios still change.
                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                        if (cameraFrameSequence == 0) {
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        } else if (cameraFrameSequence == 1) {
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                        binding.vpPlayerCamera.setPictureStatus(0);
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE
                                || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                            binding.vpPlayerCamera.setFocusing1Visibility(false);
                        }
                        initCameraChannelValue(cameraFrameSequence);
                    } else {
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        set1.applyTo(binding.cslFatherBgNew);
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                        if (cameraFrameSequence == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else if (cameraFrameSequence == 1) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        }
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        initCameraChannelValue(cameraFrameSequence);
                    }
                } else if (bean.getFeatureId() == 2) {
                    // The layout is rebuilt only when a split layout is stored as active and
                    // feature 2 is being switched on. Otherwise only the focus markers and channel
                    // values change below.
                    if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1
                            && bean.isFeatureStatus()) {
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            // The first feature with id 3 or 4 is switched off, and the loop stops
                            // there. A list holding both ids leaves the later one untouched.
                            if (data.get(i).getFeatureId() == 3 || data.get(i).getFeatureId() == 4) {
                                if (data.get(i).isFeatureStatus()) {
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_linkageAction");
                        // Two cameras with a picture count other than 3 go back to the two-picture
                        // stack. Three cameras, or two cameras with three pictures, go back to the
                        // three-picture stack. With devConfigs null, neither layout is restored.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            WidgetToast.showMessage(getString(R.string.S0739));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                            set.applyTo(binding.cslFatherBg);
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                            WidgetToast.showMessage(getString(R.string.S0735));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            set.applyTo(binding.cslFatherBg);
                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);
                            set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            set1.applyTo(binding.cslFatherBgNew);
                        }
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        // The split flag is cleared even when no stack ratio was applied above.
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    }
                    if (bean.isFeatureStatus()) {
                        // While feature 2 is on, channel values are forced to sequence 0 and only
                        // the first focus marker is shown. Switching it off hides both markers and
                        // returns to the device's own frame sequence.
                        initCameraChannelValue(0);
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                    }
                } else {
                    if (bean.getFeatureId() == 5) {
                        DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        if (device != null && device.getDeviceConfBean().getCarMusic().intValue() != 0
                                && device.getDeviceConfBean().getCarDance().intValue() != 0) {
                            // each set bit of carDance, lowest first, is one available movement
                            List<DeviceMoveMusicBean.DeviceMovementBean> movementList = new ArrayList<>();
                            // Worked example: carDance 5 gives "101", so i = 0 reads the last
                            // character (bit 0) and i = 2 reads the first (bit 2), yielding
                            // movement ids 1 and 3. A negative value gives a 32-character string,
                            // so bit 31 maps to id 32.
                            String danceBits = Integer.toBinaryString(device.getDeviceConfBean().getCarDance());
                            if (!TextUtils.isEmpty(danceBits)) {
                                int length = danceBits.length();
                                for (int i = 0; i < length; i++) {
                                    DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                    String bit = danceBits.substring(length - i - 1, length - i);
                                    if (TextUtils.isEmpty(bit) || !bit.equals("0")) {
                                        movementBean.setId(i + 1);
                                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                                        movementBean.setTime(5L);
                                        movementList.add(movementBean);
                                    }
                                }
                            }
                            // each set bit of carMusic, lowest first, is one available music; music ids start after 10
                            List<DeviceMoveMusicBean.DeviceMusicBean> musicList = new ArrayList<>();
                            String musicBits = Integer.toBinaryString(device.getDeviceConfBean().getCarMusic());
                            if (!TextUtils.isEmpty(musicBits)) {
                                int length = musicBits.length();
                                for (int i = 0; i < length; i++) {
                                    DeviceMoveMusicBean.DeviceMusicBean musicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                                    String bit = musicBits.substring(length - i - 1, length - i);
                                    if (TextUtils.isEmpty(bit) || !bit.equals("0")) {
                                        // Music ids are offset by 10 so they do not collide with
                                        // movement ids. For example, carMusic 6 gives "110" and
                                        // yields music ids 12 and 13.
                                        musicBean.setId(i + 1 + 10);
                                        musicBean.setName(getCarMusicDanceName(musicBean.getId()));
                                        musicList.add(musicBean);
                                    }
                                }
                            }
                            // Each adapter is built only on the first click. Later clicks reuse
                            // the lists built then, even if carDance or carMusic has since
                            // changed.
                            if (musicMovementAdapter == null) {
                                musicMovementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(),
                                        R.layout.configure_item_music_choose, musicList, 1);
                                // Exactly one of the two lists is loaded with data, chosen by
                                // whether the device supports pet music. The two conditions are
                                // negations of each other, and when devConfigs is null neither is
                                // loaded.
                                if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                    initMusicData();
                                }
                            }
                            if (movementAdapter == null) {
                                movementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(),
                                        R.layout.configure_item_movement_choose, movementList, 2);
                                if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                    initMovementData();
                                }
                            }
                            binding.recyclerviewControl.setVisibility(View.GONE);
                            binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                            binding.tvExitPet.setVisibility(View.VISIBLE);
                            return;
                        }
                        // This fallback is reached when the device is unknown or either bitmask is
                        // 0. It clears the toggle and instead sends a one-shot command 36.
                        bean.setFeatureStatus(false);
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                            setLiveMute(false);
                            // The selected state acts as a 10-second lock against repeats. The
                            // timer fires on an io thread, so the reset is posted back to the
                            // view.
                            disposable2 = Observable.timer(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .subscribe(aLong -> binding.ivDeviceAmusePet.post(() -> binding.ivDeviceAmusePet.setSelected(false)));
                            sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                        } else {
                            // While the 10-second lock is active, a second press only shows a
                            // message.
                            WidgetToast.showMessage(getString(R.string.S0655));
                        }
                        return;
                    }
                    if (bean.getFeatureId() == 7) {
                        // isCheckFlip mirrors the requested state at once, while video_flip is
                        // stored as 180 or 0 only after the device confirms.
                        isCheckFlip = bean.isFeatureStatus();
                        int requestId = new Random().nextInt();
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                        sendWebSocketCommand(1, bean.isFeatureStatus(), requestId, 0);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> future = ThreadCallback.Companion.obtainResultFuture(requestId, 2, 2);
                            try {
                                if (future.get()) {
                                    mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    } else if (bean.getFeatureId() == 8) {
                        // In this dialog the left button is the confirming action and the right
                        // one only closes it, the reverse of the feature 1 dialog.
                        new ABTipsDialog.Builder()
                                .setTitle(R.string.confirm_delete)
                                .setLeftText(R.string.confirm)
                                .setRightText(R.string.cancel)
                                .setContent(getString(R.string.delete_share_tips))
                                .setLeftClick(() -> {
                                    // Without a device bean, confirming does nothing.
                                    if (mDeviceBean == null) {
                                        return null;
                                    }
                                    viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                                    return null;
                                })
                                .setRightClick(() -> null)
                                .setButtonStyle(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                    } else if (bean.getFeatureId() == 12) {
                        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                        if (bean.isFeatureStatus()) {
                            // The AFC choice is stored per device token and applied to the running
                            // player in the same step.
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 1);
                            playerController.setAfcEnable(1);
                        } else {
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 0);
                            playerController.setAfcEnable(0);
                        }
                    }
                }
                // This refresh runs for features 1, 2, 3, 4, 7, 8 and 12. Features 5, 6 and 9
                // return before it.
                mAdapter.notifyDataSetChanged();
            });
        }
    }

}
