package com.ixretro.abegal.main.ui.main.fragment;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private final static String TAG = MainThreeCameraFragment.class.getName();

    Map<Integer, String> devConfigs;
    private LinkEventAdapter msgInterface;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private String savePath = "";
    private String savePath1 = "";
    private boolean isCreate = false;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    int deviceStatus = 0;
    private boolean isPermissionsAudio = false;
    Integer customDevConfigId = 0;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean isHideStatus = false;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    DeviceNew mDeviceBean;

    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling with a missing start or end event still toggles the drawer and clears the "more"
        // selection.
        if (e2==null||e1==null) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
            return true;
        }
        // Only a downward swipe (end Y greater than start Y) toggles the drawer. Every fling is
        // reported as consumed.
        if (e2.getRawY() - e1.getRawY() > 0) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
        }
        return true;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    @Override
    public void onDestroy() {
        // 注意 ! 一定要切记 ! 退出解绑通道, 下次进入重新初始化
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        if (binding!=null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        }else {
            ABLogUtil.LOGI(TAG,"getPlayerController is null by sam", false);
        }
        // Drops every pending callback on the shared handler, including ones posted by
        // resetPlayer.
        mHandler.removeCallbacksAndMessages(null);

        // The keep-screen-on flag is also cleared on several resetPlayer paths. Clearing it here
        // covers a destroy that bypasses them.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if(disposable!=null){
            disposable.dispose();
        }
        disposable = null;
        if(disposable1!=null){
            disposable1.dispose();
        }
        disposable1 = null;
        if(disposable2!=null){
            disposable2.dispose();
        }
        disposable2 = null;
        ABLogUtil.LOGI(TAG,"onDestroy ", false);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG,"onPause", false);
        // Skips all teardown while the audio permission prompt has focus, so the stream survives
        // the prompt.
        if(isPermissionsAudio)return;
        if(disposable3!=null){
            disposable3.dispose();
            disposable3 = null;
        }
        // The small snapshot bar is hidden on pause so it does not reappear stale when the page
        // returns.
        if (binding.llSnapSmall.getVisibility()==View.VISIBLE){
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer+"isCreate="+isCreate, false);
        // Pairs with the early return in onPause: a pause caused by the audio permission prompt
        // skips teardown. The flag is consumed here so the next real pause tears down again.
        if(isPermissionsAudio){
            isPermissionsAudio = false;
            return;
        }

        if(binding!=null){
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        //画面缩放倍率恢复
        if (devConfigs!=null&&ABConfigConstant.isSupportZoomLens(devConfigs,customDevConfigId)&&mDeviceBean!=null){
            float zoomMul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            // Factors up to 4 leave the texture at 1x. Above 4, only the excess scales the view,
            // so 6.0 becomes 6 - 4 + 1 = 3.0. The slider still gets the raw factor.
            if(zoomMul>4.0f){
                binding.vpPlayerCamera.scaleTextureView(zoomMul-4.0f+1.0f);
            }else {
                binding.vpPlayerCamera.scaleTextureView(1f);
            }
            binding.vrScale.setProgress(zoomMul);
        }
        if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>1) {
            initDualData();
        }
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce&&RouterHelper.enabled){
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // The jump flags last for one leave-and-return only. resetPlayer reads them to keep the
        // connection open while another player screen has it, so they must be cleared after
        // returning.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG,"onStop ", false);

    }

    public void resetPlayer(final boolean bDestroy) {

        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG," ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if(bDestroy){
            try {
                // Only a destroying reset calls this, and any exception is swallowed so the rest
                // of the reset still runs.
                Tvd.goOnPlayOnPause();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer ) {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if(binding.ivLastPlayerSnap.getVisibility()!=View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if(playerController.isLiveStart()){
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }

                // The timer text is read now because the timer is stopped further down. The
                // snapshot callbacks receive this captured split.
                String timerString = binding.cCameraRecordTimer.getText().toString().trim();
                final String[] timerArray = timerString.split(":");

                if (playerController.isIntercomStart()) {
                    playerController.stopIntercom()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .as(i_2.b(MainThreeCameraFragment.this))
                            .c(integer -> {
                                onPauseSaveSnap(playerController, bDestroy, timerArray);
                            }, throwable -> {
                                onPauseSaveSnap(playerController, bDestroy, timerArray);
                            });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, timerArray);
                }


                String deviceId = "" + mDeviceBean.getDid();
                binding.vpPlayerCamera.saveLastSnap(deviceId, deviceType)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(i_2.b(MainThreeCameraFragment.this))
                        .c(position -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                            updateLastSnap();
                            // Two cameras with a picture number other than 3 use the "_double"
                            // snapshot. Three cameras, or two cameras with picture number 3, use
                            // "_three".
                            if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                                updateDualLastSnap("_double");
                            }else if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))) {
                                updateDualLastSnap("_three");
                            }
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        }, throwable -> {
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }else {
                // When the last snapshot is already showing, no new snapshot is taken. The
                // connection is only dropped and both save paths are cleared.
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true "  , false);
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
            }
        }
        // While jumping to the live player the record timer and play icon are left alone. That
        // screen continues the session.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    public Bitmap resizeBitmap(Bitmap bm, int select) {
        // A select up to 768 scales to 1920x1080, and up to 1920 scales to 3840x2160. Anything
        // larger returns the bitmap unchanged. The source aspect ratio is not kept.
        if (select <= 768) {

            bm = Bitmap.createScaledBitmap(bm, 1920, 1080, true);
        } else if (select <= 1920) {

            bm = Bitmap.createScaledBitmap(bm, 3840, 2160, true);
        }
        return bm;
    }





    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" +isVisibleToUser , false);
        // Does nothing before the view is created. After creation mDeviceBean must be non-null.
        if (isCreate) {
            if(!isVisibleToUser) {
                // When hidden, the player is reset twice: first without and then with bDestroy,
                // and only the second pass calls Tvd.goOnPlayOnPause.
                resetPlayer(false);
            }
            String devName = mDeviceBean.getRemark();

            if (isVisibleToUser) {
                // Posted so the status query runs after pending UI work on the view. The player
                // view and controller are rechecked inside because they may be gone by then.
                binding.ivCameraPlay.post(new Runnable() {
                    @Override public void run() {
                        ABLogUtil.LOGI(TAG,"wakeUp typebinding.ivCameraPlay.post", false);
                        if (binding.vpPlayerCamera!=null&&binding.vpPlayerCamera.getPlayerController()!=null) {
                            binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                        }
                    }
                });
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
            }
        }
    }

    public int versionToNum(String fm_version) {
        int result = 0;
        final String[] versionNum = fm_version.split("\\.");
        if (versionNum.length > 3) {
            result = Integer.parseInt(versionNum[versionNum.length - 4]) << 24;
            result |= Integer.parseInt(versionNum[versionNum.length - 3]) << 16;
            result |= Integer.parseInt(versionNum[versionNum.length - 2]) << 8;
            result |= Integer.parseInt(versionNum[versionNum.length - 1]);
        }
        return result;
    }
}
