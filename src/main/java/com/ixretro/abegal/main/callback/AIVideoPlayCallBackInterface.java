package com.ixretro.abegal.main.callback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.localplayer.TvdCloud;

/**
 * A row of a person's clip list asks the screen to play its clip in the row's player, or to stop.
 */
public interface AIVideoPlayCallBackInterface {
    void playVideo(BaseViewHolder holder, String url, TvdCloud videoPlayer);

    void stopVideo();
}
