package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    MainCloudAdapter mMainCloudAdapter;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveMute = false;
    private int mRingerVolume = 0;
    String savePath = "";
    private AudioManager mAudioManager;
    private boolean isFromRefresh = false;
    private String selectLabels = "";
    private String selectDate = "";
    boolean isNewData = true;
    long dateChoseCode = 0L;


    // Applies results returned from the live player, date picker, label filter and detail screens.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A result without an Intent is ignored entirely, including the disconnect code 113 from
        // the live player.
        if (data == null) {
            return;
        }

        // Code 113 from the live player means play ended there. The fragment resumes its
        // countdown, stops its own live view and shows the disconnecting loader.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // Mute state and the icon change only when the player's mute flag differs from the
            // local one. Unmuting writes the player's last volume back to the music stream. That
            // volume defaults to 0 if the extra is absent.
            if (isMute != mIsLiveMute) {
                mIsLiveMute = isMute;
                mRingerVolume = data.getIntExtra("index_play_cur_volume", 0);
                if (mIsLiveMute) {
                     binding.ivCameraMute.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_off);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    binding.ivCameraMute.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_on);
                }
            }

            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            // A recording still running in the player is carried over: the chronometer restarts
            // from the base passed back, so elapsed time continues. If no base is sent it counts
            // from now. A failing base or format is caught and only logged.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                Drawable drawable = Utils.c().getResources().getDrawable(com.ixretro.abegal.main.R.drawable.ic_record_ing);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Drawable drawable = Utils.c().getResources().getDrawable(com.ixretro.abegal.main.R.drawable.ic_device_record);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }
        }


        // The date result is applied for any result code, as long as data is present.
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0), false);
            String date = data.getStringExtra("Datechosed");
            // The chosen date must parse as "MM月dd日". Integer.parseInt throws if the converted
            // month or day is not numeric.
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
            // A missing DateChoseCode yields 0, and selectDate is then built from time 0.
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }


        if (requestCode == 10090) {
            // Each of the remaining results is accepted only when the result code equals its
            // request code.
            if (resultCode == 10090) {
                boolean isNeedRefresh = data.getBooleanExtra("needRefresh", false);
                int pos = data.getIntExtra("position", -1);
                // Position -1 means no item was given. Any other value must be a valid adapter
                // index, or get() throws.
                if (isNeedRefresh && pos != -1) {
                    ((MessageItemBean) mMainCloudAdapter.getData().get(pos)).setSomeInfoBeanList(null);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }

        if (requestCode == 10092) {
            if (resultCode == 10092) {
                ABLogUtil.LOGI("onActivityResult", "needRefresh=" + data.getBooleanExtra("needRefresh", false), false);
                if (data.getBooleanExtra("needRefresh", false)) {
                    // Clearing every item's list and setting needRefresh makes the adapter rebuild
                    // all rows.
                    for (int pos = 0; pos < mMainCloudAdapter.getData().size(); pos++) {
                        ((MessageItemBean) mMainCloudAdapter.getData().get(pos)).setSomeInfoBeanList(null);
                    }
                    mMainCloudAdapter.setNeedRefresh(true);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }


        if (requestCode == 10093) {
            if (resultCode == 10093) {
                //判断lid是否空，空的话，传空，非空，传label
                String mark = "";
                // A null or empty lid clears the label filter rather than keeping the previous
                // one.
                if (TextUtils.isEmpty(data.getStringExtra("lid"))) {
                    selectLabels = "";
                } else {
                    selectLabels = data.getStringExtra("lid");
                }
                if (!TextUtils.isEmpty(data.getStringExtra("mark"))) {
                    mark = data.getStringExtra("mark");
                }
                binding.srlCloudList.H(false);
                // Paging goes back to page 1 and the date filter is cleared before aiSelectedMark
                // runs with the new label selection.
                isFromRefresh = true;
                isNewData = true;
                ((CloudAlbumViewModel) viewModel).PAGE = 1;
                dateChoseCode=0;
                timeChangeToCurrent();
                aiSelectedMark(mark);
                ABLogUtil.LOGI("maifragment  onActivityResult", "ai_selected==" + selectLabels, false);
            }
        }

        // Handled the same way as result 10092.
        if (requestCode == 10096) {
            if (resultCode == 10096) {
                if (data.getBooleanExtra("needRefresh", false)) {
                    for (int pos = 0; pos < mMainCloudAdapter.getData().size(); pos++) {
                        ((MessageItemBean) mMainCloudAdapter.getData().get(pos)).setSomeInfoBeanList(null);
                    }
                    mMainCloudAdapter.setNeedRefresh(true);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
