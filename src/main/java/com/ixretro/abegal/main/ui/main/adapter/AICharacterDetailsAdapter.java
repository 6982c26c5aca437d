package com.ixretro.abegal.main.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.AIVideoPlayCallBackInterface;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.localplayer.TvdCloud;

import java.util.List;

/**
 * A person's cloud clips: cover and time; tapping the cover shows the row's player and asks the
 * screen to play the clip. The delete button shows only on the owner's devices ("yes").
 */
public class AICharacterDetailsAdapter extends LibBaseAdapter<CloudVideoBean, BaseViewHolder> {

    private String mDeviceMine = "yes";
    private AIVideoPlayCallBackInterface mPlayListener;

    public AICharacterDetailsAdapter(List<CloudVideoBean> data) {
        super(R.layout.main_item_ai_character_details, data);
    }

    public void setDeviceMine(String deviceMine) {
        mDeviceMine = deviceMine;
    }

    public void setOnPlayListener(AIVideoPlayCallBackInterface listener) {
        mPlayListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudVideoBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_ai_video_time, ABTimeUtil.getDateToString(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
        ABGlideUtil.load((ImageView) helper.getView(R.id.iv_ai_video_cover), item.getPreviewPath());
        helper.setGone(R.id.rl_tv_play, false);
        helper.setGone(R.id.rl_error_panel, false);
        helper.setGone(R.id.iv_more, "yes".equals(mDeviceMine));
        helper.addOnClickListener(R.id.iv_more);
        helper.getView(R.id.iv_ai_video_cover).setOnClickListener(v -> {
            helper.setGone(R.id.rl_tv_play, true);
            if (mPlayListener != null) {
                mPlayListener.playVideo(helper, item.getPath(), (TvdCloud) helper.getView(R.id.tvd_ai_video));
            }
        });
    }

    /**
     * Shows the row's error panel with the loading views (spinner and msg) instead of the error
     * text and button.
     */
    void showPlayerLoading(BaseViewHolder holder, String msg) {
        holder.setGone(R.id.tv_player_error, false);
        holder.setGone(R.id.tv_player_error_2_refresh, false);
        ABGlideUtil.loadGif((ImageView) holder.getView(R.id.iv_player_error_loading), R.drawable.loading_circle_black);
        holder.setText(R.id.tv_player_error_loading, msg);
        holder.setGone(R.id.tv_player_error_loading, true);
        holder.setGone(R.id.iv_player_error_loading, true);
        holder.setGone(R.id.rl_error_panel, true);
    }
}
