/*
 * Loads a cloud video URL into the fragment's player view, which it reaches through the listener,
 * and then either switches or starts playback. When mState is 4 or 5 the existing player only
 * swaps its URL; in any other state the player is reset and set up again first. Playback goes
 * ahead only on network types 3 or 4. The time-share flag decides which player overloads receive
 * localTime and offsetTime.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.localplayer.TMediaSystem;

class PlayUrlTask implements Runnable {
    final CloudPlayListener listener;
    final String url;
    final long duration;
    final boolean isTimeShare;
    final long localTime;
    final long offsetTime;

    PlayUrlTask(CloudPlayListener listener, String url, long duration, boolean isTimeShare, long localTime, long offsetTime) {
        this.listener = listener;
        this.url = url;
        this.duration = duration;
        this.isTimeShare = isTimeShare;
        this.localTime = localTime;
        this.offsetTime = offsetTime;
    }

    @Override
    public void run() {
        // A screen value of -1 is passed to setUp as 0; any other value is passed unchanged.
        int playViewSize = listener.fragment.binding.tsPlayerCameraCloud.getScreen();
        // This setup runs before the network check, so on any other network type the player has
        // already been reset when networkError is called.
        if (listener.fragment.mState != 4 && listener.fragment.mState != 5){
            listener.fragment.binding.tsPlayerCameraCloud.actionUp();
            listener.fragment.binding.tsPlayerCameraCloud.reset();
            listener.fragment.binding.tsPlayerCameraCloud.setUp(url,"",(playViewSize == -1?0:playViewSize), TMediaSystem.class,duration);
        }

        ABLogUtil.LOGI("TAG", " 111 cloud play url : " + url,false);

        int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
        if (netWorkType == 3 || netWorkType == 4) {
            if (isTimeShare) {
                if (listener.fragment.mState == 4 || listener.fragment.mState == 5) {
                    listener.fragment.binding.tsPlayerCameraCloud.changeUrl(url, "", localTime, offsetTime, isTimeShare);
                } else {
                    // When the fragment is not visible, the freshly set-up player is not started,
                    // yet the play button below is still marked selected.
                    if(listener.fragment.isVisibleToUser){
                        listener.fragment.binding.tsPlayerCameraCloud.startVideo(localTime, offsetTime, isTimeShare);
                    }
                }
            } else {
                if (listener.fragment.mState == 4 || listener.fragment.mState == 5) {
                    // Non-time-share switches pass 0 as the first time and localTime as the
                    // second, and offsetTime is not used.
                    listener.fragment.binding.tsPlayerCameraCloud.changeUrl(url, "", 0L, localTime);
                } else {
                    if(listener.fragment.isVisibleToUser){
                        listener.fragment.binding.tsPlayerCameraCloud.startVideo(localTime);
                    }
                }
            }

            listener.fragment.binding.ivPlayLongVideo.setSelected(true);

        }else {

            listener.fragment.networkError();
        }
    }
}
