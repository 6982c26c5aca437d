/*
 * Binds HomeDeviceFeatureBean rows to item_device_feature_max tiles as a fixed set of five
 * shortcuts keyed by feature id: event, record, setting, cloud storage and 4G. Each id has its own
 * gradient background, icon and resource label. No status is read, so a tile always looks the
 * same. Ids outside 1 to 5 get no binding here.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.HomeDeviceFeatureBean;

import java.util.List;

public class MainDeviceFeatureMaxAdapter extends LibBaseAdapter<HomeDeviceFeatureBean, BaseViewHolder> {
    /**
     * The constructor's Context, used to resolve label strings and colours.
     */
    Context mContext;

    public MainDeviceFeatureMaxAdapter(Context context, List<HomeDeviceFeatureBean> data) {
        super(R.layout.item_device_feature_max, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDeviceFeatureBean item) {
        super.convert(holder, item);
        // Each case sets background, icon, label colour and label text, so a recycled row never
        // shows part of a previous tile.
        switch (item.getFeatureId()) {
            // Ids 1 to 3 use white label text on the orange, purple and blue gradients.
            case 1: //event
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_orange_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_event_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.white));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0835));
                break;
            case 2: //record
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_purple_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_record_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.white));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0833));
                break;
            case 3: //setting
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_blue_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_setting_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.white));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.menu_setting));
                break;
            // Ids 4 and 5 switch the label to black_color on the yellow and dark blue gradients.
            // Since every case sets the colour, a row moving from id 3 to id 4 turns from white to
            // black.
            case 4: //cloudstorage
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_yellow_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_cloud_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.menu_cloud_storage));
                break;
            case 5: //4G
                holder.setBackgroundRes(R.id.cl_control_feature, R.drawable.bg_round_gradation_dark_blue_15);
                holder.setImageResource(R.id.iv_feature_icon, R.drawable.ic_home_device_4g_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0834));
                break;
        }
    }

}
