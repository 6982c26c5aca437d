/*
 * Turns each DeviceControlFeatureBean into one control tile of item_control_feature, choosing
 * background, icon, label text and label colour from the bean's feature id and boolean status.
 * Toggle features (ids 1, 2, 5, 7, 12) use the status to pick either a highlighted look with
 * colorTheme text or a plain look with black_color text. Ids 3 and 4 use the status to pick
 * between two layout icons and labels, and the rest are always plain. Labels come from string
 * resources, except for ids 9 and 13, which show the bean's own name. An id with no case here sets
 * none of these views.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceControlFeatureBean;

import java.util.List;

public class MainControlFeatureAdapter extends LibBaseAdapter<DeviceControlFeatureBean, BaseViewHolder> {
    /**
     * The Activity passed to the constructor, used to resolve the label strings and colours during
     * binding.
     */
    Context mContext;

    /**
     * Every row inflates item_control_feature, so all cases write to the same three view ids:
     * cl_feature, aiv_feature and tv_feature_name.
     */
    public MainControlFeatureAdapter(Activity activity, List<DeviceControlFeatureBean> data) {
        super(R.layout.item_control_feature, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceControlFeatureBean item) {
        // The base adapter's own binding runs before the switch, so for these views the values set
        // below are the ones that stay.
        super.convert(holder, item);
        // Rows are recycled, so each case sets background, icon, text colour and text itself; a
        // field left unset would keep whatever the previous feature bound to that row.
        switch (item.getFeatureId()) {
            case 1://white light
                // When the light is on, the tile gets the selected background, the selected icon
                // and the theme colour for its label; when off, it gets the plain background,
                // plain icon and black label. For example, status true gives
                // default_select_light_bg plus ic_device_new_select_light.
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_select_light);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_light);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                // The label text does not depend on status, so it is set once after the branch.
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.configure_content9));
                break;
            // Same on/off pattern as white light, with the linkage icons.
            case 2://smart linkage
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_select_linkage);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_linkage);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0656));
                break;
            // Here the status picks which layout icon and label to show, not a highlight. The text
            // is always black_color. cl_feature always gets default_light_bg, since this tile has
            // no highlighted state.
            case 3://Above&Below mode
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_top_bootom);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0709));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_picture_in_picture);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0710));
                }
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;
            // Works like case 3: the status chooses between the top-middle-bottom icon with S0730
            // and the three-camera icon with S0731, while the background and black label stay
            // fixed.
            case 4://split mode
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_top_middle_bottom);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0730));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_three_camera);
                    holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0731));
                }
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;
            // Same highlighted/plain toggle as white light, with the pet icons and label S0650.
            case 5://pet mode
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_select_pet);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_pet);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0650));
                break;
            // Video recording, delete device, hdr and picture color ignore the status: they always
            // show the plain background and black label.
            case 6://video recording
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_video);
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.main_button_video));
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                break;
            case 7://image flip
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_select_flip);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_flip);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting_video_flip));
                break;
            case 8://delete device
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_new_delete);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting_delete_device));
                break;
            // The label is taken from item.getFeatureName() instead of a string resource, so the
            // text shown is whatever the bean carries; id 13 does the same.
            case 9://hdr
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.live_ic_hdr);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;
            // Ids 10 and 11 have no case in this adapter, so the ids jump from 9 to 12 here;
            // squeal uses the same toggle pattern as white light, with open/close icons.
            case 12://Squeal
                if (item.isFeatureStatus()) {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_select_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_squeal_open);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_device_squeal_close);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0854));
                break;
            // Picture color, like hdr, has a fixed plain look and a label supplied by the bean.
            case 13://picture color
                holder.setBackgroundRes(R.id.cl_feature, R.drawable.default_light_bg);
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_pic_picture_color);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;

        }
    }

}
