/*
 * Prepares and starts cloud playback for a URL on the UI thread, either by rebuilding the player
 * or by swapping the URL on the existing one. It then checks the network type and either reports
 * an error or starts playback. When inRange is set, playback uses the clip start plus the given
 * offset; otherwise it uses startTime alone.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.localplayer.TMediaSystem;

class SetupPlayerRunnable implements Runnable {
    final DualCloudPlayListener listener;
    final String url;
    /**
     * True when the requested time lies strictly inside the clip; it chooses between offset
     * playback and plain start.
     */
    final boolean inRange;
    final long startTime;
    final long offsetTime;
    final long duration;

    SetupPlayerRunnable(DualCloudPlayListener listener, String url, long duration, boolean inRange, long startTime, long offsetTime) {
        this.listener = listener;
        this.url = url;
        this.duration = duration;
        this.inRange = inRange;
        this.startTime = startTime;
        this.offsetTime = offsetTime;
    }

    @Override
    public void run() {
        int screen = listener.owner.binding.tsPlayerCameraCloud.getScreen();
        // In states 4 and 5 the player is kept and only its url is changed below.
        if (listener.owner.mState != 4 && listener.owner.mState != 5) {
            listener.owner.binding.tsPlayerCameraCloud.actionUp();
            listener.owner.binding.tsPlayerCameraCloud.reset();
            // A screen value of -1 from getScreen is passed to setUp as 0.
            listener.owner.binding.tsPlayerCameraCloud.setUp(url, "", screen == -1 ? 0 : screen, TMediaSystem.class, duration,
                    ABConfigConstant.getCameraFrameSequence(listener.owner.devConfigs, listener.owner.customDevConfigId));
        }
        ABLogUtil.LOGI("TAG", " 111 cloud play url : " + url, false);
        int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
        // Only network types 3 and 4 continue; any other value calls networkError and leaves the
        // play button unselected by this runnable.
        if (netWorkType != 3 && netWorkType != 4) {
            listener.owner.networkError();
        } else {
            if (inRange) {
                if (listener.owner.mState == 4 || listener.owner.mState == 5) {
                    listener.owner.binding.tsPlayerCameraCloud.changeUrl(url, "", startTime, offsetTime, inRange);
                } else {
                    // When the fragment is not visible to the user, the player is set up but not
                    // started.
                    if (listener.owner.isVisibleToUser)
                        listener.owner.binding.tsPlayerCameraCloud.startVideo(startTime, offsetTime, inRange);
                }
            } else {
                if (listener.owner.mState == 4 || listener.owner.mState == 5) {
                    // Out of range, changeUrl gets 0 and startTime instead of an offset.
                    listener.owner.binding.tsPlayerCameraCloud.changeUrl(url, "", 0, startTime);
                } else {
                    if (listener.owner.isVisibleToUser)
                        listener.owner.binding.tsPlayerCameraCloud.startVideo(startTime);
                }
            }
            listener.owner.binding.ivPlayLongVideo.setSelected(true);
        }
    }
}
