/*
 * Applies long-video player callbacks to a CloudPlayDualNewFragment, posting its UI work through
 * Runnable classes that hold this listener and reach the fragment through its owner field.
 * startPlay resolves the clip from the event list (type 0) or the long-video list (type 1),
 * computes its time range and the offset of the requested time, then queues a SetupPlayerRunnable.
 * Position callbacks write the fragment's index fields and queue view updates.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABLogUtil;

class DualCloudPlayListener implements LongVideoPlayInterface {
    final CloudPlayDualNewFragment owner;

    /**
     * Time from the latest startPlay. ChangeEventViewRunnable reads it when it runs, so a later
     * startPlay changes what an already queued run uses.
     */
    long playTime = 0;

    DualCloudPlayListener(CloudPlayDualNewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void videoFinishState(int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + position, false);
        ThreadUtils.runOnUiThread(new VideoFinishRunnable(this, position));

    }

    @Override
    public void reStartPlay(int type, int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "reStartPlay=" + position, false);

    }

    @Override
    public void startPlay(int type, int position, long timeMillis) {
        long startTime = 0;
        long endTime = 0;
        long offsetTime = 0;
        long duration = 0;
        playTime = timeMillis;
        // Loading is queued before the clip is resolved, so it is shown even if the list lookup
        // below throws.
        ThreadUtils.runOnUiThread(new LoadingRunnable(this));
        ABLogUtil.LOGI("setVideoPlayListener", "startPlay=" + position + " " + type, false);
        if (type == 0) {
            //Event Video
            owner.videoUrl = owner.mEventVideoList.get(position).getUrl();
            boolean isLive = owner.mEventVideoList.get(position).isLive();
            duration = owner.mEventVideoList.get(position).getDuration();
            startTime = owner.mEventVideoList.get(position).getCreateDate();
            // Duration is in seconds, so a 30 s clip created at 1,000,000 ends at 1,030,000 ms.
            endTime = startTime + (owner.mEventVideoList.get(position).getDuration() * 1000L);
            offsetTime = timeMillis - startTime;
            owner.binding.tsPlayerCameraCloud.setDeviceToken(owner.deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=" + "getDeviceToken" + owner.mEventVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
            owner.currentPlayType = 0;
        } else if (type == 1) {
            owner.videoUrl = owner.mLongVideoList.get(position).getUrl();
            startTime = owner.mLongVideoList.get(position).getCreateDate();
            boolean isLive = owner.mLongVideoList.get(position).isLive();
            endTime = startTime + (owner.mLongVideoList.get(position).getDuration() * 1000L);
            offsetTime = timeMillis - startTime;
            duration = owner.mLongVideoList.get(position).getDuration();
            owner.binding.tsPlayerCameraCloud.setDeviceToken(owner.deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=" + "getDeviceToken" + owner.mLongVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
            owner.currentPlayType = 1;
        }

        // Computed once after both branches. For a type other than 0 or 1, start and end stay 0,
        // so this is false, and a time exactly at the clip start also gives false.
        boolean isPlayBack = startTime < timeMillis && timeMillis < endTime;
        // owner.videoUrl is read now, so an unknown type passes whatever URL the fragment held
        // before.
        ThreadUtils.runOnUiThread(new SetupPlayerRunnable(this, owner.videoUrl, duration, isPlayBack, startTime, offsetTime));
    }

    @Override
    public void stop() {
        ABLogUtil.LOGI("setVideoPlayListener", "stop=", false);
    }

    @Override
    public void pause() {
        if (owner.mState == 4) {
            owner.binding.tsPlayerCameraCloud.startButtonClick();
        }
    }

    @Override
    public void filtratePosition(int eventPosition, int position) {
        ABLogUtil.LOGI("setVideoPlayListener", "eventPosition=" + eventPosition + "longVideoPosition=" + position, false);
        if (owner.hasSolveInTime) {
            owner.hasSolveInTime = false;
        }
        // The view update gets eventPosition as an argument and is queued before the fragment's
        // current indices are assigned below.
        ThreadUtils.runOnUiThread(new ChangeEventViewRunnable(this, eventPosition));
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
        owner.mLastEventVideoPosition = lastPosition;
        owner.mNextEventVideoPosition = nextPosition;
        // Last and next are stored first, so they update even when the list is empty and the
        // method returns here.
        if (owner.mEventVideoList.size() <= 0) {
            return;
        }
        // A position of -1, or one beyond the list, skips the time-range update and the view task.
        if (position != -1 && position < owner.mEventVideoList.size()) {
            owner.positionForCurrentEventStartTime = owner.mEventVideoList.get(position).getCreateDate();
            owner.positionForCurrentEventEndTime = owner.mEventVideoList.get(position).getCreateDate() + (owner.mEventVideoList.get(position).getDuration() * 1000L);
            // The time is captured in the runnable at this point, unlike the event-view task,
            // which reads playTime later.
            ThreadUtils.runOnUiThread(new ChangeTimeViewRunnable(this, position, timeMillis));
        }
    }
}
