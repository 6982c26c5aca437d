/*
 * Takes the time line's callbacks and writes positions and times straight into fields of the
 * LongVideoActivity it holds, for the activity to read. View work is posted to the UI thread
 * through ThreadUtils. startPlay picks a clip from the event or long-video list by playType and
 * restarts the player on it at the offset of the requested time.
 */
package com.ixretro.abegal.main.ui.long_video;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.localplayer.TMediaSystem;

/**
 * LongVideoActivity's answer to its cloud time line: keeps the current, last and next event positions and
 * plays the clip that lies under the line (playType 0 events, 1 continuous clips), in the same way as
 * CloudPlayListener does for CloudPlayNewFragment.
 */
class LongVideoPlayListener implements LongVideoPlayInterface {
    final LongVideoActivity activity;

    LongVideoPlayListener(LongVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventVideoLastAndNextState(int index, int lastPosition, int nextPosition, long time) {
        // The last and next positions are stored even when index is -1 or out of range; only the
        // current-event times and the view update need a valid index.
        activity.mLastEventVideoPosition = lastPosition;
        activity.mNextEventVideoPosition = nextPosition;
        if (index != -1 && index < activity.mEventVideoList.size()) {
            activity.positionForCurrentEventStartTime = activity.mEventVideoList.get(index).getCreateDate();
            // Duration is in seconds and createDate in milliseconds: createDate 1,000,000 and
            // duration 15 give an end of 1,015,000.
            activity.positionForCurrentEventEndTime = activity.mEventVideoList.get(index).getCreateDate() + activity.mEventVideoList.get(index).getDuration() * 1000L;
            ThreadUtils.runOnUiThread(() -> activity.changeViewForLastOrNext(index, time));
        }
    }

    @Override
    public void filtratePosition(int eventPosition, int longVideoPosition) {
        // Clears hasSolveInTime whenever the line settles on new positions.
        activity.hasSolveInTime = false;
        activity.currentEventPosition = eventPosition;
        activity.currentLongVideoPosition = longVideoPosition;
    }

    @Override
    public void onlySeekForLongVideo(int longVideoPosition) {
        activity.currentLongVideoPosition = longVideoPosition;
    }

    @Override
    public void pause() {
        // Presses the player's start button only when mState is 4; in any other state the call has
        // no effect.
        if (activity.mState == 4) {
            activity.binding.tsPlayerCameraCloud.startButtonClick();
        }
    }

    @Override
    public void reStartPlay(int playVideoType, int positionForStartPlay) {
        ABLogUtil.LOGI("setVideoPlayListener", "reStartPlay=" + positionForStartPlay, false);
    }

    @Override
    public void startPlay(int playType, int positionForStartPlay, long playbackTime) {
        if (playType != 0 && playType != 1) return;
        // positionForStartPlay must be valid for the chosen list, or get throws.
        com.ixretro.database.long_video.LongVideoItemBean item = playType == 0
                ? activity.mEventVideoList.get(positionForStartPlay) : activity.mLongVideoList.get(positionForStartPlay);
        activity.currentPlayType = playType;
        activity.videoUrl = item.getUrl();
        long localTime = item.getCreateDate();
        long duration = item.getDuration();
        long offsetTime = playbackTime - localTime;
        // With createDate 1,000,000 ms and duration 10 s, a playbackTime of 1,004,000 gives an
        // offset of 4,000 and inRange true. A time equal to either end counts as outside.
        boolean inRange = localTime < playbackTime && playbackTime < localTime + duration * 1000L;
        // Copied to a local so the posted task plays this clip even if videoUrl changes before it
        // runs.
        String url = activity.videoUrl;
        ThreadUtils.runOnUiThread(() -> {
            activity.showPlayerLoading(activity.getString(R.string.loading));
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Any network type other than 3 or 4 stops here with networkError, after the loading
            // view has already been shown.
            if (netWorkType != 3 && netWorkType != 4) {
                activity.networkError();
                return;
            }
            activity.binding.tsPlayerCameraCloud.actionUp();
            activity.binding.tsPlayerCameraCloud.reset();
            activity.binding.tsPlayerCameraCloud.setUp(url, "", 0, TMediaSystem.class, duration);
            activity.binding.tsPlayerCameraCloud.startVideo(localTime, offsetTime, inRange);
            activity.binding.ivPlayLongVideo.setSelected(true);
        });
    }

    @Override
    public void stop() {
        ABLogUtil.LOGI("setVideoPlayListener", "stop=", false);
    }

    @Override
    public void videoFinishState(int position) {
        ThreadUtils.runOnUiThread(() -> activity.videoFinishStateChange(position));
    }
}
