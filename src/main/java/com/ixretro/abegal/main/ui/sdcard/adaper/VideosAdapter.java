/*
 * Binds SD-card video records to list rows. Each row shows a type label, the duration and the
 * recording time. A checked record gets a visible foreground overlay and a highlighted type
 * colour. The numeric type string is mapped to a message label by getPushString, and the duration
 * and time come from the record's fields through ABTimeUtil.
 */
package com.ixretro.abegal.main.ui.sdcard.adaper;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.local.tfcard.TFVideoItemBean;

import java.util.List;

/**
 * 功能：本地视频查看列表——视频信息
 */

public class VideosAdapter extends LibBaseAdapter<TFVideoItemBean, BaseViewHolder> {

    public VideosAdapter(int layoutResId, @Nullable List<TFVideoItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TFVideoItemBean item) {
        // The overlay marks the row as selected. Both branches set visibility and colour, so a
        // recycled row never keeps the previous item's state.
        View sdcardFrameContainer = helper.getView(R.id.cl_local_item_sdcard_videos_foreground);
        if (item.isChecked()) {
            sdcardFrameContainer.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_sdcard_video_type, Utils.getApp().getResources().getColor(R.color.setting_line_press_color));
        } else {
            sdcardFrameContainer.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_sdcard_video_type, Utils.getApp().getResources().getColor(R.color.colorBlack));
        }
        // The type and the recording duration are stored as strings. A null or non-numeric value
        // makes Integer.parseInt throw NumberFormatException during binding.
        int type = Integer.parseInt(item.getType());
        helper.setText(R.id.tv_sdcard_video_type, getPushString(type));
        helper.setText(R.id.tv_sdcard_video_duration, ABTimeUtil.second2Time(Integer.parseInt(item.getRecordDuration())));
        // The file name is passed as the time source, with the input pattern HHmmss and the output
        // pattern HH:mm:ss.
        String dateFormat = ABTimeUtil.string2String(item.getFileName(), "HHmmss", "HH:mm:ss");
        String timePre = Utils.getApp().getApplicationContext().getString(R.string.sdcard_record_time);
        helper.setText(R.id.tv_sdcard_video_time, timePre + " " + dateFormat);
    }

    /**
     * 消息文案分类
     *
     * @param type 视频类型
     * @return 消息文案
     */
    private String getPushString(int type) {
        // Each type code has its own branch and no code appears twice, so the branch order does
        // not matter. Any unlisted code, such as 7 or -1, falls back to the generic sdcard_title
        // string.
        String pushTitle = null;
        if (type == 0) {
            pushTitle = Utils.getApp().getString(R.string.push_device_up);
        } else if (type == 1) {
            pushTitle = Utils.getApp().getString(R.string.push_button_detect);
        } else if (type == 2) {
            pushTitle = Utils.getApp().getString(R.string.push_mobile_sensor);
        } else if (type == 3) {
            pushTitle = Utils.getApp().getString(R.string.push_device_alarm);
        } else if (type == 4) {
            pushTitle = Utils.getApp().getString(R.string.push_lowpower_alarm);
        } else if (type == 8) {
            pushTitle = Utils.getApp().getString(R.string.S0366);
        } else if (type == 6) {
            pushTitle = Utils.getApp().getString(R.string.push_sos_on);
        } else if (type == 5) {
            pushTitle = Utils.getApp().getString(R.string.setting_permanent_recording);
        } else if (type == 30) {
            pushTitle = Utils.getApp().getString(R.string.push_internal_fence);
        } else {
            pushTitle = Utils.getApp().getString(R.string.sdcard_title);
        }
        return pushTitle;
    }
}
