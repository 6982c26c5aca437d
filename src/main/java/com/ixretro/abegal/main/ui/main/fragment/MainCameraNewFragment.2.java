package com.ixretro.abegal.main.ui.main.fragment;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera screen fragment: live view, SD-card record play and cloud clip play, plus an event
 * message list filtered by type.
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    private DeviceNew mDeviceBean;
    private boolean mIsSdRecordPlaying = false;
    private MainCloudAdapter mMainCloudAdapter;
    private ABPlayerController abPlayerControllerSDCardPlay;
    private String mSelectedType = "";
    private String selectLabels = "";
    private String mCurrentTime = "";
    private String selectDate = "";
    /**
     * -1 while nothing from the list is playing. Otherwise it is the adapter index of the playing
     * item.
     */
    private int mCurrentPositionSDPlay = -1;
    private boolean isFromRefresh = false;
    private BottomSheetBehavior mSheetBehavior;
    /**
     * Static, so the value is shared by all instances and outlives a recreated fragment.
     */
    private static int selectedListType = 0;
    int deviceStatus = 0;


    private void backWatchLive() {
        // Record play is stopped before its surface is deleted and before the connection is
        // dropped.
        abPlayerControllerSDCardPlay.stopRecordPlay();
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        binding.clPlayerCameraSd.setVisibility(View.GONE);
        // -1 means no item is selected. The next autoPlayNextVideo then starts from index 0.
        mCurrentPositionSDPlay = -1;
        binding.ivTotop.setVisibility(View.GONE);
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }

        // Disconnect is asynchronous. The status view is refreshed only after it emits, while the
        // live GIF below is shown at once.
        abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                changeStatusView(deviceStatus);
            }
        });
        showLiveGif(0);

    }


    private void autoPlayNextVideo() {
        // Playback ends when the current index is at or past the last item. With 5 items, index 4
        // ends it. With an empty list, -1 >= -1 also ends it, so get() is never reached.
        if (mCurrentPositionSDPlay >= mMainCloudAdapter.getData().size() - 1) {

            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else {
            MessageItemBean mPlayMessageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            if (mPlayMessageItemBean == null) return;
            // Items of type "1" play through the cloud player. Live audio is muted, live play
            // stops and the index advances before the URL loads. The early return keeps the SD
            // record path below from running.
            if (!TextUtils.isEmpty(mPlayMessageItemBean.getType()) && mPlayMessageItemBean.getType().equals("1")) {
                //收起
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(true);
                }
                stopLivePlay(false);
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(mPlayMessageItemBean.getId());
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlayOrientation(mPlayMessageItemBean);
                //收起
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return;
            }
            // Leaving the cloud player hides its view and mute icon and resets it before SD record
            // play takes over the screen.
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }
            String rf = mPlayMessageItemBean.getMetadata().getRf();
            String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
            // The index is advanced before the empty-rf check, so the recursive call below skips
            // this item instead of retrying it forever. Recursion stops once the last item is
            // reached.
            mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
            if (!TextUtils.isEmpty(rf)) {
                ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                // When connect status is 2, the live connection is closed first. Record play
                // starts only inside the callback, after disconnect has emitted.
                if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(13)");
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(false);
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        // This reads rf and id from the same bean captured above, so the values
                        // match the ones used in the else branch.
                        startRecordPlay(mPlayMessageItemBean.getMetadata().getRf(), mPlayMessageItemBean.getId());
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

    private void changeDateView(int position) {
        // Negative positions such as the -1 sentinel are ignored.
        if (position >= 0) {
            MessageItemBean mPlayMessageItemBean = mMainCloudAdapter.getData().get(position);
            if (mPlayMessageItemBean != null) {
                long creTime = mPlayMessageItemBean.getTriggeredDate();
                // The date is reduced to month and day numbers. A trigger date formatted as
                // "03-07" gives getMonth(3, 7). selectDate keeps the full timestamp.
                String time1 = ABTimeUtil.getDateToString(creTime, "MM-dd");
                String month = ABTimeUtil.string2String(time1, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(time1, "MM-dd", "dd");
                selectDate = ABTimeUtil.getDateToString(creTime, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time="+time1,false);
            }
        }
    }

    /**
     * Index 0 hides the date chooser and clears the selected look. Any other value shows it.
     */
    private void changeSelectState(int index) {
        if (index == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    private void changeSelectedType(int index, boolean change) {
        // Any type change, including an unknown index, restarts paging at page 1.
        viewModel.PAGE = 1;
        switch (index) {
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
                // Cases 1 and 4 both send type "2". Only selectedListType and the highlighted
                // label tell them apart.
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
        // When change is true, the chooser panel closes and isFromRefresh is cleared.
        if (change) {
            if(isFromRefresh){
                isFromRefresh=false;
            }
            changeSelectState(0);
        }
    }

    /**
     * Case 0 sends a null type, so the list is not filtered. Cases 1 to 5 send mSelectedType,
     * which changeSelectedType must have set first. Any other value sends no request.
     */
    private void changeSelectToGetMessage(int selectedType) {
        switch (selectedType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
                break;
            case 1://移动侦测
            case 2://呼叫
            case 3://围栏
            case 4://人型检测
            case 5://画面变化告警
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, mSelectedType , selectLabels);
                break;
            default:
                break;
        }
    }

    private void aiSelectedMark(String aiSelect) {
        // The label length limit depends on the localized ai_chose_all text: 10 when it reads "All
        // person", otherwise 4. setText runs these filters, so longer text is cut.
        if(getString(R.string.ai_chose_all).equals("All person")){
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }else{
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        // aiSelect must not be null. An empty value shows the "all" label.
        if (aiSelect.isEmpty()) {
            binding.tvPerson.setText(getString(R.string.ai_chose_all));
        } else {
            binding.tvPerson.setText(aiSelect);
        }
    }


}
