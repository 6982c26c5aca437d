package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Shows live video and plays alarm list items in order. Items with a stream id play through the
 * cloud player. Items with an rf play through the record controller on vpSdcardVideo.
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    private AudioManager mAudioManager;
    private boolean mIsLiveMute = false;
    /**
     * The music stream volume restored when live mute is turned off.
     */
    private int mRingerVolume = 0;
    private boolean isFromRefresh = false;
    private DeviceBean mDeviceBean;


    MainCloudAdapter mMainCloudAdapter;
    private BottomSheetBehavior mSheetBehavior;

    private String selectLabels = "";
    private String selectDate = "";

    //录放器播放控制
    private ABPlayerController abPlayerControllerSDCardPlay;
    private SurfaceTexture mSurfaceTexture;
    private boolean mIsSdRecordPlaying = false;
    private int mCurrentPositionSDPlay = -1; //播放位置
    MessageItemBean firstBea;


    /**
     * Plays the item after mCurrentPositionSDPlay. At the last item it resets the position to -1
     * and clears the highlight. Items with neither a stream id nor an rf are skipped.
     */
    private void autoPlayNextVideo() {
        //如果此时播放的是表格第末尾，直接不播放
        if (mCurrentPositionSDPlay >= mMainCloudAdapter.getData().size() - 1) {
            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else {
            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            // A null item returns without advancing the position, so auto-play stops here.
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getMetadata().getStreamId())) {
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                // Leaving mute restores the music stream to the saved mRingerVolume before the new
                // video plays.
                if (mIsLiveMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                    mIsLiveMute = false;
                }
                stopLivePlay(false);
                //先暂停设备直播，再播放报警视频
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(bean.getId());
                // The chosen id is set and the position advanced before notifying, so the
                // highlight and the position name the same row.
                mCurrentPositionSDPlay++;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlay(bean);
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                //隐藏掉播放云存储的视频播放器
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    binding.clPlayerCameraCloud.setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.reset();
                }
                String rf = bean.getMetadata().getRf();
                // This is read before the increment, so it is the id of the same item as bean.
                String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
                // The position advances before the rf check, so the recursive call below always
                // moves one item further. A run of items with no rf is skipped until one plays or
                // the list ends.
                mCurrentPositionSDPlay++;
                if (!TextUtils.isEmpty(rf)) {
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                    // Only connect status 2 on the live player needs a disconnect first. Record
                    // playback then starts on the main thread once the disconnect emits.
                    if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                        binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                    showItemPlayIcon(false);
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    startRecordPlay(bean.getMetadata().getRf(), bean.getId());
                                });
                    } else {
                        startRecordPlay(rf, id);
                    }
                } else {
                    ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);
                    autoPlayNextVideo();
                }
            }
        }
    }


    //返回直播
    private void backWatchLive() {
        abPlayerControllerSDCardPlay.stopRecordPlay();
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        binding.clPlayerCameraSd.setVisibility(View.GONE);
        // -1 means no list item is playing, so the next autoPlayNextVideo starts from item 0.
        mCurrentPositionSDPlay = -1;
        binding.ivTotop.setVisibility(View.GONE);
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }
        // Live play is restarted only after the record controller's disconnect emits. Stopping
        // playback and deleting the surface come first.
        abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                itemConnectAndStart();
            }
        });
        showLiveGif(0);
    }

    /**
     * Passed as the time argument of every message list query.
     */
    private String mCurrentTime = "";

    //改变上方展示的时间
    private void changeDateView(int selectedType) {
        // A negative index, such as -1 when nothing is playing, is ignored. Otherwise the index
        // must be below the list size.
        if (selectedType >= 0) {
            MessageItemBean bean = mMainCloudAdapter.getData().get(selectedType);
            if (bean != null) {
                long triggeredDate = bean.getTriggeredDate();
                // For example, a triggered date formatted as "03-07" is parsed into month 3 and
                // day 7 for the header. selectDate keeps the full timestamp.
                String dateToString = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
                String month = ABTimeUtil.string2String(dateToString, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(dateToString, "MM-dd", "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time=" + dateToString, false);
            }
        }
    }


    private void changeSelectState(int selectedType) {
        // 0 hides the filter panel and any other value shows it.
        if (selectedType == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));

        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    //0 全部，1-5 按所选类型筛选
    private void changeSelectToGetMessage(int selectedType) {
        // Case 0 sends a null type. Cases 1 to 5 send mSelectedType, which changeSelectedType must
        // set first. Any value outside 0 to 5 sends no request.
        switch (selectedType) {
            case 0:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
                break;
            case 1:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 2:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 3:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 4:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 5:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
        }
    }


    //所选筛选项的序号，0 全部
    private static int selectedListType = 0;
    private String mSelectedType = "";

    /**
     * Sets the type string sent with message queries and highlights the matching filter label.
     */
    private void changeSelectedType(int selectedType, boolean isChange) {
        ((CloudAlbumViewModel) viewModel).PAGE = 1;
        switch (selectedType) {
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
                // Cases 1 and 4 send the same type string "2" and differ only in which label is
                // highlighted.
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
        }
        // When isChange is true, the refresh flag is cleared and the filter panel is collapsed.
        if (isChange) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
            changeSelectState(0);
        }
    }

    //连接录放器
    final void connectRecordAndStart(String rf) {
        // The listener is detached while the record controller is torn down and reconnected. It is
        // attached again only once a connection emits.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> connectRecordObservable;
        // Statuses 0 to 3 are disposed and disconnected before connecting again. Any other status
        // connects directly and then stops live play on the same controller.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 || abPlayerControllerSDCardPlay.getConnectStatus() == 2 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            connectRecordObservable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            connectRecordObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                    return abPlayerControllerSDCardPlay.stopLivePlay();
                }
            });
        }
        connectRecordObservable.observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                ABPlayer.subscribeListener(mOnEventCallBackListener);
                                // The surface is attached only if the TextureView already has a
                                // SurfaceTexture. Otherwise playback starts with no surface set
                                // here.
                                SurfaceTexture surface = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                if (surface != null) {
                                    Surface surfaceView = new Surface(surface);
                                    abPlayerControllerSDCardPlay.setSurface(surfaceView);
                                    mSurfaceTexture = surface;
                                }
                                ABLogUtil.LOGI("RecordPlay", "connect onNext code : $it" + integer, false);
                                gotoStartRecordPlay(rf);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                                // The error message must be an integer code. A non-numeric message
                                // throws NumberFormatException, which is caught, and no error is
                                // shown.
                                String stringErrCode = throwable.getMessage();
                                try {
                                    int errCode = Integer.parseInt(stringErrCode);
                                    // The controller is disconnected before the error view is
                                    // shown, so a reconnect click starts from a closed connection.
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                // -53 and -17 show the same text but attach
                                                // different click listeners.
                                                if (errCode == -53) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), new CameraPlayerConnectClick(this, rf));
                                                } else if (errCode == -17) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), new MainCameraConnectClickListener(this, rf));
                                                } else if (errCode > 1000) {
                                                    showPlayerError(getString(R.string.S0365) + "\n" + "-2001192,"
                                                            + (errCode - 1000), getString(R.string.main_reconnect), new MainCameraItemStartClickListener(this));
                                                } else if (errCode == -3 || errCode == -6) {
                                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new MainCameraReconnectClickListener(this, rf));
                                                } else {
                                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                }
                                            });

                                } catch (Exception e) {
                                }
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
                            }
                        }
                        , new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
                            }
                        });
    }

    //用firstBea替换列表的第一条消息
    private void deleFirstView(List<MessageItemBean> messages) {
        // Requires a non-empty list, because remove(0) throws IndexOutOfBoundsException on an
        // empty one. The list size is unchanged. A null firstBea is inserted as null, and
        // autoPlayNextVideo returns on a null item.
        messages.remove(0);
        messages.add(0, firstBea);
    }
}
