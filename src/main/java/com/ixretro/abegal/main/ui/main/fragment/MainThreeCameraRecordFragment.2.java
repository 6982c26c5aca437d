package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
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

/**
 * Fragment for event records and SD-card recording playback. It keeps the record-type filter,
 * reconnects the SD-card player and binds up to three texture views to its surfaces.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    // 可以选择的事件纪录类型
    private static int selectedListType = 0;
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Event type code sent as the list filter. Types 1 and 4 both map to "2"; only
     * selectedListType and the label tell them apart.
     */
    private String mSelectedType = "";
    private String activeTime;
    MessageItemBean firstBea;

    private boolean isFromRefresh = false;

    // abPlayerControllerSDCardPlay SD卡播放器
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * devConfigs and this id together decide single or multi view and the camera and picture
     * counts when surfaces are bound.
     */
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    // 第一个SurfaceTexture
    private SurfaceTexture mSurfaceTexture;

    private SurfaceTexture mSurfaceTexture1;

    /**
     * Every filter change restarts paging at page 1, so results from another filter are not
     * appended to the current list. Exactly one label is highlighted. A type outside 0..5 changes
     * neither the highlight nor the filter.
     */
    private void changeSelectedType(int type, boolean isDate) {
        viewModel.PAGE = 1;
        switch (type) {
            case 0://不限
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
            case 1://移动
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
            case 4://人形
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
            case 5://画面变动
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
        }
        // Only a date-driven change resets the selection state. A plain filter change keeps it.
        if (isDate) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }

            changeSelectState(0);
        }
    }

    final void connectRecordAndStart(String recordPath) {
        // The event listener is detached for the whole reconnect and attached again only in
        // onNext, so no player events arrive while the connection is torn down and rebuilt.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        Observable<Integer> connectRecordAndStart;
        // Statuses 0 to 3 mean a connection may still be held, so it is disposed and disconnected
        // before connecting again. Any other status connects directly and then stops live play, so
        // recording playback does not run alongside the live stream.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 || abPlayerControllerSDCardPlay.getConnectStatus() == 2 || abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();

            connectRecordAndStart = abPlayerControllerSDCardPlay.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer status) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            connectRecordAndStart = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer status) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        }

        connectRecordAndStart.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer it) throws Exception {
                                   ABPlayer.subscribeListener(mOnEventCallBackListener);

                                   // Texture views 0 and 2 are bound only for multi-view devices.
                                   // Texture view 1 is bound in every case below.
                                   if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                                       SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                       SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                                       // A texture whose view has not been laid out yet is null
                                       // and is skipped, so that surface stays unbound for this
                                       // connection.
                                       if (surfaceTexture != null) {
                                           Surface surface = new Surface(surfaceTexture);
                                           abPlayerControllerSDCardPlay.setSurface(surface);
                                           mSurfaceTexture = surfaceTexture;
                                       }
                                       if (surfaceTexture2 != null) {
                                           Surface surface = new Surface(surfaceTexture2);
                                           // The second extra view goes to surface 2 for 2 cameras
                                           // with 3 pictures, or to surface 3 for 3 cameras. Any
                                           // other combination leaves it unbound.
                                           if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                   && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                               abPlayerControllerSDCardPlay.setSurface2(surface);
                                           } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                               abPlayerControllerSDCardPlay.setSurface3(surface);
                                           }
                                       }
                                   }

                                   SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                   if (surfaceTexture1 != null) {
                                       ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
                                       Surface surface = new Surface(surfaceTexture1);
                                       abPlayerControllerSDCardPlay.setSurface1(surface);
                                       mSurfaceTexture1 = surfaceTexture1;
                                   }

                                   // Playback starts only after all available surfaces are set, so
                                   // the first frames have a target.
                                   gotoStartRecordPlay(recordPath);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                                String error = throwable.getMessage();
                                try {
                                    // The error message is expected to hold a numeric code. A
                                    // non-numeric or null message throws here, is caught below,
                                    // and no error is shown.
                                    final int errCode = Integer.parseInt(error);
                                    // The player is disconnected before any error is shown, so a
                                    // retry always starts from a closed connection.
                                    abPlayerControllerSDCardPlay.disconnect()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                if (errCode == -53) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode == -17) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode > 1000) {
                                                    // Codes above 1000 are shown with the 1000 offset
                                                    // removed. For example, 1005 is shown as
                                                    // "-2001192,5".
                                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errCode - 1000), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode == -3 || errCode == -6) {
                                                    // For -3 and -6 the retry only restarts playback and
                                                    // does not reconnect. Every other retry button runs
                                                    // the full reconnect.
                                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> gotoStartRecordPlay(recordPath));
                                                } else {
                                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                }
                                            });
                                } catch (Exception e) {
                                }

                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
                            }
                        });
    }

    /**
     * Swaps the head item for firstBea while the size stays the same. The list must be mutable and
     * non-empty, or remove(0) throws.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    // 设备到期
    private void devicePackageDialogTips() {
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        // The message is filled in with the device token, and the expiry line with activeTime. A
        // null activeTime is formatted as the text "null".
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    DeviceNew mDeviceBean;

    /**
     * Reloads from page 1 for the given date. Type 0 sends a null type filter and types 1 to 5
     * send mSelectedType. Any other value sends no request.
     */
    private void fromDateChaose(String date) {
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0://全部
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, null, "");
                break;

            case 1://移动
            case 2:
            case 3://围栏
            case 4://人形
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, mSelectedType, "");
                break;
        }
    }

    private void dismissDialogLoading() {
        // Dismiss is called only on a dialog that is attached, since dismissing a fragment dialog
        // that was never added is skipped.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        // The reference is cleared in every case, so the next loading dialog is always a new
        // instance.
        mABLoadingDialog = null;
    }

    private void dealGetRet(MesgPropGetRet.Prop prop, DeviceNew mDeviceBean) {
        // A config bean is created first, so the setter below never runs on null.
        if (mDeviceBean.getDeviceConfBean() == null) {
            mDeviceBean.setDeviceConfBean(new DeviceConfBean());
        }
        if (prop.getSid() == 3 && prop.getPid() == 1) { //夜视
            // The unpacked value must be an Integer, or the cast throws ClassCastException before
            // the toast and the save.
            mDeviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(prop.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(prop.getValue()).toString());

            // The updated night mode is stored locally only for sid 3 with pid 1. Any other
            // property is ignored.
            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
        }
    }
}
