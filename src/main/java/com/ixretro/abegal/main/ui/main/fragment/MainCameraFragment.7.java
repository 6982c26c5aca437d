package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.q;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.network.HttpResult;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import org.json.JSONException;
import org.json.JSONObject;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();
    private Integer isAutoPlay;

    MainCloudAdapter mMainCloudAdapter;
    private boolean mIsSdRecordPlaying = false;
    private int mCloudItemChoosePosition;
    String savePath = "";
    int deviceVersion = 0;
    private ABPlayerController abPlayerControllerSDCardPlay;
    /**
     * -1 means no SD-card record is selected.
     */
    private int mCurrentPositionSDPlay = -1;
    private String activeTime;

    private DeviceBean mDeviceBean;

    private Handler mHandler = new Handler();

    private String deviceType = "";

    /**
     * Set to false when the socket reports expireFlag "1" for this device, and back to true for
     * any other non-empty flag.
     */
    private boolean devicePackageStatus = true;
    private String expireFlag;

    private StompSocketManager.TopicListener mOnWebSocketListener;

    final void networkErrorReload(String title, String errorMsg, String rf) {
        // The keep-screen-on flag is dropped while the error is shown. The retry shows loading
        // again and reconnects with the same rf.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, errorMsg, view -> {
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
            connectRecordAndStart(rf);
        });
    }

    /**
     * 移动网络情况
     */
    private void networkMobile() {
        long l = ABSharedUtil.getLong(Utils.c().getApplicationContext(), "MOBILE_TIPS");
        // Both values are in seconds, and the threshold is 60*60*24*30 = 2,592,000 s, or 30 days.
        // The mobile-data prompt is shown only once that much time has passed since the stored
        // MOBILE_TIPS time. Otherwise playback follows the Wi-Fi path.
        if (System.currentTimeMillis() / 1000 - l > 60 * 60 * 24 * 30) {
            binding.tsPlayerCameraCloud.reset();
            showPlayerError(getString(com.ixretro.abegal.main.R.string.main_network_mobile),
                    getString(com.ixretro.abegal.main.R.string.main_network_mobile_play),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
                            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                                showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
                                binding.tsPlayerCameraCloud.startVideo();
                            } else {
                                itemConnectAndStart();
                            }
                        }
                    });
        } else {
            networkWifi();
        }
    }

    /**
     * wifi网络情况
     */
    private void networkWifi() {
        binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
            List<MessageItemBean> items = mMainCloudAdapter.getData();
            // -1 means no cloud item is chosen. An index at or past the list size is also
            // rejected. In either case loading stays shown and nothing is played.
            if (items == null || items.size() == 0 ||
                    mCloudItemChoosePosition >= items.size() ||
                    mCloudItemChoosePosition == -1) {
                return;
            }
            loadCloudUrlAndPlay(items.get(mCloudItemChoosePosition));
        } else {
            itemConnectAndStart();
        }
    }

    private void onPauseSaveSnap(ABPlayerController abPlayerController, boolean bdestory,
                                 String[] snapDimension) {
        abPlayerController.snapVideoImage().subscribe(integer -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            // The disconnect is issued only after the snapshot emits, so the frame is captured
            // before the player is torn down.
            abPlayerController.disconnect(bdestory)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int width = Integer.parseInt(snapDimension[0]);
                int height = Integer.parseInt(snapDimension[1]);
                int size = Integer.parseInt(snapDimension[2]);
                // The snapshot file is deleted only when width and height are both 0 and size is
                // below 5. snapDimension must hold at least three integer strings, or parseInt
                // throws inside this subscriber.
                if (width == 0 && height == 0 && size < 5) {
                    File file = new File(savePath);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            // savePath is cleared after every snapshot, whether or not the file was deleted. A
            // later call with no new path then skips the delete check.
            savePath = "";
        });
    }


    /**
     * Returns null when parsing throws, so callers must check for null.
     */
    private ABDynamicConfBean.QuickSettingBean parseJsonToQuickSettingBean(String data) {
        ABDynamicConfBean.QuickSettingBean settingBean = null;

        try {
            settingBean = ABGsonUtil.gsonToBean(data, ABDynamicConfBean.QuickSettingBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingBean;
    }

    private ABSettingDeviceInfo parseJsonToSettingDeviceInfo(String data) {
        ABSettingDeviceInfo settingBean = null;

        try {
            settingBean = ABGsonUtil.gsonToBean(data, ABSettingDeviceInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingBean;
    }

    /**
     * Returns -1 for null or non-numeric input.
     */
    private int parseStatus(String data) {
        int state = -1;
        try {
            state = Integer.parseInt(data);
        } catch (Exception e) {
            return state;
        }
        return state;
    }

    /**
     * Returns 2 for null or non-numeric input.
     */
    private int parseUsbState(String data) {
        int state = 2;
        try {
            state = Integer.parseInt(data);
        } catch (Exception e) {
            return state;
        }
        return state;
    }

    private void rePlayCurrentRecord() {
        List<MessageItemBean> list = mMainCloudAdapter.getData();
        // mCurrentPositionSDPlay is -1 when nothing is selected, and it can be past the end if the
        // list shrank. In both cases nothing is replayed.
        if (list == null || list.size() == 0 ||
                mCurrentPositionSDPlay >= list.size() ||
                mCurrentPositionSDPlay == -1) {
            return;
        }
        MessageItemBean item = list.get(mCurrentPositionSDPlay);
        if (!TextUtils.isEmpty(item.getMetadata().getRf())) {
            binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            // Record playback starts only after the live controller emits from disconnect(false),
            // on the main thread. This keeps the live stream from overlapping the SD stream.
            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow()
                                        .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(item.getMetadata().getRf(), item.getId());
                            }
                    );
        } else {
            q.s(getString(com.ixretro.abegal.main.R.string.main_message_no_sdcard_tips));
        }
    }

    /**
     * WebSocket消息监听注册
     */
    private void register4GSocketListener() {
        if (mOnWebSocketListener == null) {
            // The listener is created once and reused, so later calls pass the same instance to
            // subscribeListener.
            mOnWebSocketListener = new StompSocketManager.TopicListener() {

                @Override
                public void onTopicNextListener(String data) {
                    ABLogUtil.LOGI(TAG, " pyload ------------------ " + data, false);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("status");
                        if (code == 0) {
                            // Messages are classified by substring checks on the raw payload
                            // before any typed parse. One message can match several of the
                            // branches below, and each branch parses it again on its own.
                            if (data.contains("expireFlag")) {
                                HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                }.getType());
                                String expireFlag = httpResult.getData().getMetadata().getExpireFlag();
                                String id = httpResult.getData().getDeviceId();
                                String endTime = httpResult.getData().getMetadata().getPackageEndDate();
                                if (!TextUtils.isEmpty(expireFlag)) {
                                    if (id.equals(mDeviceBean.getDeviceId())) {
                                        // Only "1" marks the package as expired and shows the due
                                        // reminder stamped with the current time. Any other
                                        // non-empty value clears the expired state and hides the
                                        // reminder.
                                        if (expireFlag.equals("1")) {
                                            devicePackageStatus = false;
                                            binding.clDueRemind.setVisibility(View.VISIBLE);
                                            if (ABConstant.isSupportOneDay(deviceType)) {
                                                binding.tvTitle.setText(getString(com.ixretro.abegal.main.R.string.S0581));
                                            } else {
                                                binding.tvTitle.setText(getString(com.ixretro.abegal.main.R.string.S0582));
                                            }
                                            Date date = new Date();
                                            activeTime = ABTimeUtil.getDateTime(date.getTime());
                                            binding.tvContent.setText(String.format(getString(com.ixretro.abegal.main.R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                                            binding.tvExpireDate.setText(String.format(getString(com.ixretro.abegal.main.R.string.S0573), activeTime));
                                        } else {
                                            devicePackageStatus = true;
                                            binding.clDueRemind.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                // The device record is updated and persisted only when both
                                // expireFlag and endTime are present and the id matches.
                                // isAutoPlay is set to 0 before the package dialog is shown.
                                if (!TextUtils.isEmpty(expireFlag) && !TextUtils.isEmpty(endTime)) {
                                    if (id.equals(mDeviceBean.getDeviceId())) {
                                        mDeviceBean.getDevice().getDeviceMetadata().setPackage_end_date(endTime);
                                        mDeviceBean.getDevice().getDeviceMetadata().setExpire_flag(expireFlag);
                                        ABDeviceWrapper.getInstance().updateDeviceBeanOrder(mDeviceBean);
                                        isAutoPlay = 0;
                                        showPackageInfoDiaglog(expireFlag);
                                    }
                                }
                            }
                            // Only alerts without alternateId are handled. A DeviceInfo alert with
                            // reset "1" for this device closes the activity.
                            if (data.contains("\"eventType\":\"Alert\"")) {
                                if (!data.contains("alternateId")) {
                                    HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                    }.getType());
                                    if (httpResult != null && httpResult.getData() != null && !TextUtils.isEmpty(httpResult.getData().getType())) {
                                        if (httpResult.getData().getType().equals("DeviceInfo")) {
                                            if (httpResult.getData().getMetadata().getReset().equals("1") &&
                                                    httpResult.getData().getDeviceId().equals(mDeviceBean.getDeviceId())) {
                                                getLifecycleActivity().finish();
                                            }
                                        }
                                    }
                                }
                            }

                            // This matches the raw text, so only payloads serialized exactly as
                            // ,"scene_setting":"3", trigger it. The device id is compared against
                            // getTemp(), not getDeviceId(). Types supported by Wi-Fi pass 0 to
                            // itemConnectAndStart; all others pass 1.
                            if (data.contains(",\"scene_setting\":\"3\",")) {
                                HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                }.getType());

                                ABLogUtil.LOGI(TAG, "MainCameraFragment tcp list data====" + ABGsonUtil.gsonString(httpResult.getData()), false);
                                if (mDeviceBean.getDeviceId().equals(httpResult.getData().getTemp())) {
                                    if (ABConstant.isSupportByWifi(deviceType)) {
                                        itemConnectAndStart(httpResult.getData(), 0);
                                    } else {
                                        itemConnectAndStart(httpResult.getData(), 1);
                                    }

                                }
                            }
                            // A shareStatus of "4" whose asset id matches this device closes the
                            // activity.
                            if (data.contains("\"shareStatus\":\"4\"")) {
                                if (!data.contains("alternateId")) {
                                    HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                    }.getType());
                                    if (httpResult.getData().getAssetId().equals(mDeviceBean.getAssetId())) {
                                        getLifecycleActivity().finish();
                                    }

                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTopicErrorListener() {

                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
        ABLogUtil.LOGI("ABWebSocketClientstate", "register+state=" + StompSocketManager.getStatus(), false);
    }


    private void resetSDToLive() {
        // This is a no-op until an SD-card controller exists. Full screen (screen 1) is left
        // first, then playback is stopped and the surface deleted, before the panel is hidden.
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            if (binding.vpSdcardVideo.getScreen() == 1) {
                binding.vpSdcardVideo.gotoScreenNormal();
            }
            abPlayerControllerSDCardPlay.stopRecordPlay();
            mIsSdRecordPlaying = false;
            abPlayerControllerSDCardPlay.deleteSurface();
            binding.clPlayerCameraSd.setVisibility(View.GONE);
            mCurrentPositionSDPlay = -1;
            if (mMainCloudAdapter != null) {
                // Clearing the chosen id and refreshing removes the list highlight of the SD item
                // that was playing.
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }


    private void saveSnap(Bitmap bitmap, String picPath, int newWidth, int newHeight) {
        SaveFileSnap(bitmap, picPath, newWidth, newHeight);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        // The thumbnail is shown and hidden again after 1000 ms only when it is currently hidden.
        // A snap taken while it is visible only swaps the bitmap and schedules no second hide.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
            }, 1000);
        }
    }

    private void seekRecordPlay(int timestamp) {
        // Only a successful seek switches the play button to the pause icon. Errors and completion
        // are ignored.
        abPlayerControllerSDCardPlay.recordSeek(timestamp).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                binding.vpSdcardVideo.getmPlay().setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        });
    }

    private void sendP2Pmsg(){
        if (ABConstant.phoneStatus){
            // The device-info request is sent only when phoneStatus is set and deviceVersion is at
            // least 207.
            if (deviceVersion >= 207){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("get_dev_info", 1);
                    binding.vpPlayerCamera.getPlayerController().sendP2pMessageNew(jsonObject.toString(), 16);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
