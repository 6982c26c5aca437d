/*
 * Binds one video player per page, where each item is a path string, possibly several paths joined
 * by commas as built by ABLocalFileUtil. The comma count picks the player's aspect ratio.
 * Attaching a page to the window starts playback and detaching it resets the player, so only
 * attached pages play.
 */
package com.ixretro.abegal.local.album.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.localplayer.TvdStd;

import java.util.List;

public class LocalVideoPreviewAdapter  extends LibBaseAdapter<String, BaseViewHolder> {

    public LocalVideoPreviewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        super.convert(helper, item);
        TvdStd volumeeVideoPlayer = helper.getView(R.id.v_video_preview);


        // Counts commas as the number of characters lost when they are removed; "a.mp4,b.mp4"
        // gives 1.
        long appearNumberCount = item.length() - item.replaceAll(",", "").length();

        // One comma (two paths) gives 18:16 and two commas (three paths) give 27:16. No comma, or
        // three or more, falls back to 9:16, so the width grows by 9 per path up to three.
        if (item.contains(",") && appearNumberCount == 1){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) volumeeVideoPlayer.getLayoutParams();
            layoutParams.dimensionRatio = "18:16";
            volumeeVideoPlayer.setLayoutParams(layoutParams);
        } else if (item.contains(",") && appearNumberCount == 2){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) volumeeVideoPlayer.getLayoutParams();
            layoutParams.dimensionRatio = "27:16";
            volumeeVideoPlayer.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) volumeeVideoPlayer.getLayoutParams();
            layoutParams.dimensionRatio = "9:16";
            volumeeVideoPlayer.setLayoutParams(layoutParams);
        }
        // The whole string, commas included, is passed to the player as its source.
        volumeeVideoPlayer.setUp(item,"",0);
        // Registering the share and back buttons lets the adapter's item-child click listener
        // handle them by view id.
        helper.addOnClickListener(volumeeVideoPlayer.mShareBtn.getId());
        helper.addOnClickListener(volumeeVideoPlayer.normalBackButton.getId());
        ABGlideUtil.loadVideoCover(volumeeVideoPlayer.thumbImageView, item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //如果播放画面有显示出来，执行播放
        TvdStd volumeeVideoPlayer = holder.getView(R.id.v_video_preview);
        // Skips holders whose player or start button is not present.
        if(volumeeVideoPlayer == null || volumeeVideoPlayer.startButton == null){
            return;
        }
        // Resets the player before setting a new callback, so a reused view starts from a cleared
        // state.
        volumeeVideoPlayer.reset();
        // Once the player reports "onPrepared", actionUp is called on it.
        volumeeVideoPlayer.setOnStateCallback((functionName) ->{
            if (functionName.equals("onPrepared")) {
                volumeeVideoPlayer.actionUp();
            }
        });
        // Simulates a tap on the start button to begin playback without user input.
        volumeeVideoPlayer.startButton.performClick();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder == null){
            return;
        }
        TvdStd volumeeVideoPlayer = holder.getView(R.id.v_video_preview);
        if(volumeeVideoPlayer == null || volumeeVideoPlayer.startButton == null){
            return;
        }
        // Resetting on detach stops playback on the page that left the window.
        volumeeVideoPlayer.reset();
    }
}
