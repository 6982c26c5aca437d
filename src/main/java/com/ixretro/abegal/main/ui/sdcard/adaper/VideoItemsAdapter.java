/*
 * Shows video cover images in a two-column list, loading each cover through Glide. The first bind
 * measures the RecyclerView after layout and caches the cover size in fields shared by the whole
 * adapter. Later binds reuse that size at once.
 */
package com.ixretro.abegal.main.ui.sdcard.adaper;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.local.VideosItemDataBean;

import java.util.List;

/**
 * 功能：本地视频查看列表——视频画面
 */

public class VideoItemsAdapter extends LibBaseAdapter<VideosItemDataBean, BaseViewHolder> {

    /**
     * Cover size cache shared by all items; -1 in either field means it has not been measured yet.
     */
    int itemWidth = -1;
    int itemHeight = -1;

    public VideoItemsAdapter(int layoutResId, @Nullable List<VideosItemDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosItemDataBean item) {
        CardView cardView = helper.getView(R.id.cv_sdcard_video_item);
        AppCompatImageView videoCover = helper.getView(R.id.iv_sdcard_video_item_cover);
        Glide.with(videoCover.getContext()).load(item.getCover()).into(videoCover);
        if (itemHeight != -1 && itemWidth != -1) {
            // FrameLayout.LayoutParams fits here because the cover's parent is the CardView, which
            // is a FrameLayout.
            videoCover.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        } else {
            // The RecyclerView has no width until it is laid out, so the measurement is posted to
            // run after layout.
            getRecyclerView().post(() -> {
                // Half the list width, minus the card's side padding: a width of 1080 with 16 of
                // padding on each side gives 508 wide and 540 high.
                itemWidth = getRecyclerView().getWidth() / 2 - cardView.getPaddingLeft() - cardView.getPaddingRight();
                itemHeight = getRecyclerView().getWidth() / 2;
                videoCover.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
            });
        }
    }
}
