package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBinding;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABLogUtil;

/**
 * Player callbacks for CloudPlayFragment. Unlike the dual listener, the URL comes from OSSWapper
 * and the item's path, the device token comes from the item, and no duration is passed to setup.
 */
class CloudPlayListener implements LongVideoPlayInterface {
    final CloudPlayFragment owner;

    long playTime = 0;

    CloudPlayListener(CloudPlayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void videoFinishState(int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + position, false);
        ThreadUtils.runOnUiThread(new CloudPlayVideoFinishRunnable(this, position));

    }

    @Override
    public void reStartPlay(int type, int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "reStartPlay=" + position, false);

    }

    /**
     * Type 0 uses the event list and type 1 the long-video list. Other types keep zero times and
     * the previous videoUrl. The position must be valid in the chosen list.
     */
    @Override
    public void startPlay(int type, int position, long timeMillis) {
        long startTime = 0;
        long endTime = 0;
        long offsetTime = 0;
        playTime = timeMillis;
        ThreadUtils.runOnUiThread(new CloudPlayLoadingRunnable(this));
        ABLogUtil.LOGI("setVideoPlayListener", "startPlay=" + position, false);
        if (type == 0) {
            //Event Video
            owner.videoUrl = OSSWapper.getInstance().encryptionSource(owner.mEventVideoList.get(position).getPath(), owner.mEventVideoList.get(position).getDeviceToken() + owner.mEventVideoList.get(position).getCloudPlan());
            startTime = owner.mEventVideoList.get(position).getCreateDate();
            // Duration is in seconds. For example, createDate 2,000,000 and duration 10 give an
            // end of 2,010,000.
            endTime = startTime + (owner.mEventVideoList.get(position).getDuration() * 1000L);
            offsetTime = timeMillis - startTime;
            ((MainLongVideoCloudFragmentBinding) owner.binding).tsPlayerCameraCloud.setDeviceToken(owner.mEventVideoList.get(position).getDeviceToken());
            ABLogUtil.LOGI("playVideo", "playVideo=" + "getDeviceToken" + owner.mEventVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
            owner.currentPlayType = 0;
        } else if (type == 1) {
            owner.videoUrl = OSSWapper.getInstance().encryptionSource(owner.mLongVideoList.get(position).getPath(), owner.mLongVideoList.get(position).getDeviceToken() + owner.mLongVideoList.get(position).getCloudPlan());
            startTime = owner.mLongVideoList.get(position).getCreateDate();
            endTime = startTime + (owner.mLongVideoList.get(position).getDuration() * 1000L);
            offsetTime = timeMillis - startTime;
            ((MainLongVideoCloudFragmentBinding) owner.binding).tsPlayerCameraCloud.setDeviceToken(owner.mLongVideoList.get(position).getDeviceToken());
            ABLogUtil.LOGI("playVideo", "playVideo=" + "getDeviceToken" + owner.mLongVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
            owner.currentPlayType = 1;
        }
        // The range is strict, so a time equal to start or end plays from the clip start.
        boolean isPlayBack = startTime < timeMillis && timeMillis < endTime;
        ThreadUtils.runOnUiThread(new CloudPlaySetupPlayerRunnable(this, owner.videoUrl, isPlayBack, startTime, offsetTime));
    }

    @Override
    public void stop() {
        ABLogUtil.LOGI("setVideoPlayListener", "stop=", false);
    }

    @Override
    public void pause() {
        // Only state 4 forwards pause to the player's start button.
        if (owner.mState == 4) {
            ((MainLongVideoCloudFragmentBinding) owner.binding).tsPlayerCameraCloud.startButtonClick();
        }
    }

    @Override
    public void filtratePosition(int eventPosition, int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "eventPosition=" + eventPosition + "longVideoPosition=" + position, false);
        if (owner.hasSolveInTime) {
            owner.hasSolveInTime = false;
        }
        ThreadUtils.runOnUiThread(new CloudPlayChangeEventViewRunnable(this, eventPosition));

        owner.currentEventPosition = eventPosition;
        owner.currentLongVideoPosition = position;

    }

    @Override
    public void onlySeekForLongVideo(int position) {
        //Only when seek in long Video.
        owner.currentLongVideoPosition = position;
    }

    @Override
    public void eventVideoLastAndNextState(int position, int lastPosition, int nextPosition, long timeMillis) {
        ABLogUtil.LOGI("setVideoPlayListener", "eventVideoLastAndNextState=" + "current=" + position + "last=" + lastPosition + "next=" + nextPosition + "time=" + timeMillis, false);
        // Stored before the empty check, so they update even with no events.
        owner.mLastEventVideoPosition = lastPosition;
        owner.mNextEventVideoPosition = nextPosition;
        if (owner.mEventVideoList.size() <= 0) {
            return;
        }
        // -1 means no current event. Out-of-range positions are ignored.
        if (position != -1 && position < owner.mEventVideoList.size()) {
            owner.positionForCurrentEventStartTime = owner.mEventVideoList.get(position).getCreateDate();
            owner.positionForCurrentEventEndTime = owner.mEventVideoList.get(position).getCreateDate() + (owner.mEventVideoList.get(position).getDuration() * 1000L);
            // Runs directly on the calling thread instead of being posted like the other view
            // updates.
            owner.changeViewForLastOrNext(position, timeMillis);
        }
    }
}
