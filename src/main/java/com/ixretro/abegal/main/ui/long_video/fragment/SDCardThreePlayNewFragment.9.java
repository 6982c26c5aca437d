package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.umeng.analytics.MobclickAgent;

public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    static final String TAG = SDCardThreePlayNewFragment.class.getName();

    private DeviceNew mDeviceBean;

    public SDCardThreePlayNewFragment(DeviceNew deviceBean) {
        mDeviceBean = deviceBean;
    }

    // Dispatches playback and network error codes reported by the player.
    private void networkError(int ret) {
        // Codes 1 to 4 are passed on shifted up by two, so 1 becomes 3 and 4 becomes 6. Negative
        // codes listed below get their own handling, and any code not listed falls back to the
        // no-argument networkError().
        switch (ret) {
            case 1:
                videoFinishStateChange(3);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 4:
                videoFinishStateChange(6);
                break;
            case -3:
                networkError();
                break;
            // Both codes share one message, which appears in the loading view and again in a
            // dialog. Each code still logs its own analytics event.
            case -55:
            case -62:
                String message = getString(R.string.S0647);
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                showPlayerLoading(message);
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setContent(getString(R.string.S0647));
                ABTipsDialog abTipsDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                abTipsDialog.show(getChildFragmentManager(), TAG);
                break;
            case -67:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                videoFinishStateChange(-67);
                break;
            // For -52 and -50 the event listener is unsubscribed after the error is shown, so this
            // fragment gets no further player events unless it subscribes again.
            case -52:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                String tips = getString(R.string.S0329);
                otherLiveError(tips);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -54:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                ABTipsDialog.Builder builder1 = new ABTipsDialog.Builder();
                builder1.setContent(getString(R.string.p2p_recording_file));
                ABTipsDialog abTipsDialog1 = builder1.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                abTipsDialog1.show(getChildFragmentManager(), TAG);
                break;
            case -66:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                videoFinishStateChange(-66);
                break;
            case -50:
                WidgetToast.showMessage(getString(R.string.S0327));
                String mTips = getString(R.string.S0327);
                otherLiveError(mTips);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -212:
                videoFinishStateChange(-212);
                break;
            // -12 and -13, like -3, are listed explicitly but take the same path as the default
            // branch.
            case -13:
            case -12:
                networkError();
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            default:
                networkError();
                break;
        }
    }

    // Maps an error code to its analytics event name.
    private String getRecordString(int code) {
        switch (code) {
            case -55:
                return "mob_record_fileDoesNotExist";
            case -50:
                return "mob_record_familySeePlayBack";
            case -62:
                return "mob_record_no_record";
            case -66:
                return "mob_record_haveNoMemoryCard";
            case -52:
                return "mob_record_familySeeLiveStream";
            case -67:
                return "mob_record_canNotRecognizeMemoryCard";
            case -54:
                return "mob_record_currentlyRecording";
        }
        return null;
    }
}
