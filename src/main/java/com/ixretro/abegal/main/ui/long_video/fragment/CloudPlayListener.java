/*
 * Receives playback callbacks from the long-video player widget and applies them to a
 * CloudPlayNewFragment by writing its position, time-range and play-type fields directly. View
 * work is wrapped in task objects and handed to ThreadUtils.runOnUiThread, while the fields are
 * written on the calling thread. startPlay picks a clip from the event list (type 0) or the
 * long-video list (type 1), places the requested time within it and queues a PlayUrlTask.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABLogUtil;

class CloudPlayListener implements LongVideoPlayInterface {
    final CloudPlayNewFragment fragment;

    CloudPlayListener(CloudPlayNewFragment fragment) {
        this.fragment = fragment;
        this.playbackTime = 0;
    }

    /**
     * Last time passed to startPlay; it is 0 until the first call.
     */
    long playbackTime;
    @Override
    public void eventVideoLastAndNextState(int index, int lastPosition, int nextPosition, long time) {
        ABLogUtil.LOGI("setVideoPlayListener","eventVideoLastAndNextState="+"current="+index+"last="+lastPosition+"next="+nextPosition+"time="+time,false);
        // Neighbour positions are stored even when the list is empty or index is -1, so they
        // update on every call.
        fragment.mLastEventVideoPosition = lastPosition;
        fragment.mNextEventVideoPosition = nextPosition;
        if (fragment.mEventVideoList.size() > 0){

            if (index != -1){

                // Guards against an index past the list end; the start/end range and the UI task
                // are only set for a valid index.
                if (index < fragment.mEventVideoList.size()){

                    fragment.positionForCurrentEventStartTime = fragment.mEventVideoList.get(index).getCreateDate();
                    // End time is createDate plus duration seconds in milliseconds, computed in
                    // long arithmetic: createDate 1,000,000 with duration 30 gives 1,030,000.
                    fragment.positionForCurrentEventEndTime = fragment.mEventVideoList.get(index).getCreateDate() + fragment.mEventVideoList.get(index).getDuration()*1000L;
                    ThreadUtils.runOnUiThread(new ChangeLastOrNextTimeTask(this,index,time));
                }
            }
        }

    }

    @Override
    public void filtratePosition(int eventPosition, int longVideoPosition) {
        ABLogUtil.LOGI("setVideoPlayListener","eventPosition="+eventPosition+"longVideoPosition="+longVideoPosition,false);
        if (fragment.hasSolveInTime) {
            fragment.hasSolveInTime = false;
        }
        // The UI task receives eventPosition as an argument; the fragment's current positions are
        // only written after it is queued.
        ThreadUtils.runOnUiThread(new ChangeLastOrNextPositionTask(this,eventPosition));
        fragment.currentEventPosition = eventPosition;
        fragment.currentLongVideoPosition = longVideoPosition;
    }

    @Override
    public void onlySeekForLongVideo(int longVideoPosition) {
        // Seeking inside the long video only moves the long-video index; the event index is left
        // as it was.
        fragment.currentLongVideoPosition = longVideoPosition;
    }

    @Override
    public void pause() {

        // The player's start button is clicked only when the fragment's mState is 4; in any other
        // state pause does nothing.
        if (fragment.mState == 4) {
            fragment.binding.tsPlayerCameraCloud.startButtonClick();
        }

    }

    @Override
    public void reStartPlay(int playVideoType, int positionForStartPlay) {

        ABLogUtil.LOGI("setVideoPlayListener","reStartPlay="+positionForStartPlay,false);

    }

    @Override
    public void startPlay(int playType, int positionForStartPlay, long playbackTime) {
        this.playbackTime = playbackTime;

        long localTime = 0;
        long offsetTime = 0;
        long duration = 0;
        boolean isTimeShare = false;

        ThreadUtils.runOnUiThread(new ShowLoadingTask(this));
        ABLogUtil.LOGI("setVideoPlayListener","startPlay="+positionForStartPlay+" "+playType,false);
        // Any type other than 0 or 1 leaves duration and both times at 0 and reuses the fragment's
        // previous videoUrl.
        if (playType == 0) {
            fragment.videoUrl = fragment.mEventVideoList.get(positionForStartPlay).getUrl();
            isTimeShare = fragment.mEventVideoList.get(positionForStartPlay).isLive();
            duration = fragment.mEventVideoList.get(positionForStartPlay).getDuration();
            localTime = fragment.mEventVideoList.get(positionForStartPlay).getCreateDate();
            long endTime = localTime + fragment.mEventVideoList.get(positionForStartPlay).getDuration() * 1000L;
            // Offset is the requested time minus the clip start: createDate 1,000,000 and
            // playbackTime 1,012,000 give 12,000 ms.
            offsetTime = playbackTime - localTime;
            // True only strictly inside the clip: for a clip from 1,000,000 to 1,030,000, the time
            // 1,012,000 qualifies but 1,000,000 itself does not.
            isTimeShare = localTime < playbackTime && playbackTime < endTime;
            fragment.binding.tsPlayerCameraCloud.setDeviceToken(fragment.deviceToken);
            ABLogUtil.LOGI("playVideo","playVideo=getDeviceToken"+fragment.mEventVideoList.get(positionForStartPlay).getDeviceToken()+"offsetTime="+offsetTime,false);
            fragment.currentPlayType = 0;
        } else if (playType == 1) {
            fragment.videoUrl = fragment.mLongVideoList.get(positionForStartPlay).getUrl();
            localTime = fragment.mLongVideoList.get(positionForStartPlay).getCreateDate();
            isTimeShare = fragment.mLongVideoList.get(positionForStartPlay).isLive();
            long endTime = localTime + fragment.mLongVideoList.get(positionForStartPlay).getDuration() * 1000L;
            offsetTime = playbackTime - localTime;
            duration = fragment.mLongVideoList.get(positionForStartPlay).getDuration();
            isTimeShare = localTime < playbackTime && playbackTime < endTime;
            fragment.binding.tsPlayerCameraCloud.setDeviceToken(fragment.deviceToken);
            ABLogUtil.LOGI("playVideo","playVideo=getDeviceToken"+fragment.mLongVideoList.get(positionForStartPlay).getDeviceToken()+"offsetTime="+offsetTime,false);
            fragment.currentPlayType = 1;
        }

        String url = fragment.videoUrl;
        ThreadUtils.runOnUiThread(new PlayUrlTask(this,url,duration,isTimeShare,localTime,offsetTime));
    }

    @Override
    public void stop() {
        ABLogUtil.LOGI("setVideoPlayListener","stop=",false);
    }

    @Override
    public void videoFinishState(int position) {

        ABLogUtil.LOGI("setVideoPlayListener","videoFinishState="+position,false);
        ThreadUtils.runOnUiThread(new VideoFinishStateTask(this,position));

    }
}
