package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    // 当前播放器控制器
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * Queries for position 0 pass null as the type instead of this field.
     */
    private String mSelectedType = "";
    /**
     * This field is static, so the chosen type is shared by every instance of this fragment and
     * survives recreation. fromDateChaose reads it to choose the query.
     */
    private static int selectedListType = 0;//记录类型
    private String activeTime;
    private boolean isFromRefresh = false;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    DeviceNew mDeviceBean;
    MessageItemBean firstBea;
    private ABLoadingDialog mABLoadingDialog;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;

    /**
     * 0：所有 1：移动 2：来电 3：围栏 4：人形 5：画面变化
     */
    private void changeSelectedType(int position, boolean isrefreash) {
        // The page is reset so the next query for the new filter starts from the first page.
        viewModel.PAGE = 1;
        // This maps the menu position to the message type filter and highlights one label.
        // Positions 1 and 4 send the same type "2" and differ only in selectedListType and the
        // label. The default case changes nothing except the page reset.
        switch (position) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.all));
                break;
            case 1:
                mSelectedType = "2";
                selectedListType = 1;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.motion));
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_call));
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_fence));
                break;
            case 4:
                mSelectedType = "2";
                selectedListType = 4;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.event_message_move));
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.configure_content65));
                break;
            default:
                break;
        }
        // The refresh flag is cleared and changeSelectState(0) is called only when isrefreash is
        // set. Otherwise only the labels and filter fields change.
        if (isrefreash) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
            changeSelectState(0);
        }
    }

    /**
     * 连接录制视屏，并开始播放
     */
    final void connectRecordAndStart(String cameraId) {
        // The event listener stays off for the whole reconnect and is put back only in the success
        // handler at the top of onNext. On the error path it stays unsubscribed.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> subscriberConnect;
        // Statuses 0 to 3 are treated as an open session: it is disposed, disconnected, then
        // connected again. Any other status connects first and then calls stopLivePlay.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 2 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 0 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            subscriberConnect = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            subscriberConnect = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        }
        // The result handlers touch views and surfaces, so they run on the main thread. The
        // connect chain before this point runs on the io scheduler.
        subscriberConnect.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // 显示1路画面
                        SurfaceTexture surface = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        // The surface texture is null until the texture view is available. In that
                        // case no surface is set and mSurfaceTexture keeps its previous value.
                        if (surface!=null){
                            Surface surface3 = new Surface(surface);
                            abPlayerControllerSDCardPlay.setSurface(surface3);
                            mSurfaceTexture=surface;
                        }
                        // 显示2路画面
                        SurfaceTexture surface1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surface1!=null){
                            ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
                            Surface surface4 = new Surface(surface1);
                            abPlayerControllerSDCardPlay.setSurface1(surface4);
                            mSurfaceTexture1=surface1;
                        }

                        // Without device configs, no picture layout is applied, but playback still
                        // starts.
                        if (devConfigs != null) {
                            // A layout is applied only for two or more cameras. A frame sequence
                            // other than 0 or 1 leaves the current switch unchanged.
                            int geteCameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
                            //返回是单画面还是双画面
                            if (geteCameraNumber >= 2) {
                                //默认左右画面0，或上下画面1
                                int frame_sequence_status = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);

                                // 默认左右画面
                                if (frame_sequence_status == 0) {
                                    // The switch and the last picture status are always set to the
                                    // same value, so the two stay in step.
                                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                                    abPlayerControllerSDCardPlay.setLastPictureStatus(0);
                                } else if (frame_sequence_status == 1) {
                                    // 默认上下画面
                                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                                    abPlayerControllerSDCardPlay.setLastPictureStatus(1);
                                }
                            }
                        }
                        // Playback starts only after the surfaces and the picture layout have been
                        // set.
                        gotoStartRecordPlay(cameraId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + error.getMessage(), false, true);
                        // The error message must be a plain integer code. A null or non-numeric
                        // message makes parseInt throw, the empty catch swallows it, and no
                        // disconnect or prompt follows.
                        String message = error.getMessage();
                        try {
                            int errCode = Integer.parseInt(message);
                            // The session is disconnected before any error prompt, so a retry from
                            // the prompt always starts from a closed connection.
                            abPlayerControllerSDCardPlay.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer ->
                                    {
                                        if (errCode == -53) { //连接设备繁忙
                                            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                // A retry is started only while the controller
                                                // exists and the fragment is still attached, because
                                                // the click can come after the fragment is detached.
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode == -17) {
                                            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode > 1000) {
                                            // The shown code is the received code minus 1000. For
                                            // example, 1005 is shown as 5 after the fixed prefix.
                                            showPlayerError(getString(R.string.S0365) + "\n" + "-2001192," + (errCode - 1000), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode == -3
                                                || errCode == -6
                                        ) {
                                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });
                                        } else {
                                            // Any other code gets the network error prompt, and no
                                            // retry callback is passed from here.
                                            networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                        }
                                    });
                        } catch (Exception e) {
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
                    }
                });
    }

    /**
     * Only the property with sid 3 and pid 1 is handled, and every other property is ignored. A
     * missing conf bean is created first so the setter below cannot hit null.
     */
    private void dealGetRet(MesgPropGetRet.Prop prop, DeviceNew deviceBean) {
        if (deviceBean.getDeviceConfBean() == null) {
            deviceBean.setDeviceConfBean(new DeviceConfBean());
        }
        // 获取夜视模式
        if (prop.getSid() == 3 && prop.getPid() == 1) {
            // The unpacked value must be an Integer, or the cast throws. The value is unpacked
            // again for the toast, and the device is then written back through the wrapper.
            deviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(prop.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(prop.getValue()).toString());
            ABDeviceNewWrapper.getInstance().updateDevice(deviceBean);
        }
    }


    /**
     * Types 1 to 5 and 11 to 18 have their own strings. Any other type falls back to the same text
     * as 18.
     */
    private String getCarMusicDanceName(int type) {
        String text = "";
        switch (type) {
            case 1: text = getString(R.string.S0700);
                break;
            case 2: text = getString(R.string.S0701);
                break;
            case 3: text = getString(R.string.S0702);
                break;
            case 4: text = getString(R.string.S0703);
                break;
            case 5: text = getString(R.string.S0704);
                break;
            case 11: text = getString(R.string.S0692);
                break;
            case 12: text =  getString(R.string.S0693);
                break;
            case 13: text = getString(R.string.S0694);
                break;
            case 14: text =  getString(R.string.S0695);
                break;
            case 15: text = getString(R.string.S0696);
                break;
            case 16: text = getString(R.string.S0697);
                break;
            case 17: text = getString(R.string.S0698);
                break;
            case 18: text = getString(R.string.S0699);
                break;
            default: text = getString(R.string.S0699);
                break;
        }
        return text;
    }

    private void devicePackageDialogTips() {
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        // This needs mDeviceBean to be set, because the device token is shown in the message.
        binding.tvContent.setText(String.format(getString(R.string.S0576),mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * This replaces the first item with firstBea and keeps the list size. An empty list throws
     * IndexOutOfBoundsException.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    /**
     * The page is reset so the date query starts from the first page. Type 0 queries with a null
     * type, and any value outside 0 to 5 sends no request.
     */
    private void fromDateChaose(String time){
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0: viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0",time, null, "");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", time, mSelectedType, "");
                break;
        }
    }

    /**
     * The dialog is dismissed only while it is added, but the reference is cleared in every case.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }
}
