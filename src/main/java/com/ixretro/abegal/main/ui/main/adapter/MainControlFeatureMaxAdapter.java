/*
 * Binds DeviceControlFeatureBean rows to the larger item_control_feature_max tile, where only the
 * icon and the label change; no case touches the row background. Ids 1, 5 and 7 are toggles whose
 * status picks either an "on" icon with a colorTheme label or an "off" icon with a black_color
 * label. Ids 10 and 11 always show a fixed icon with the bean's own name. Any other id gets no
 * binding in this adapter.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceControlFeatureBean;

import java.util.List;

public class MainControlFeatureMaxAdapter extends LibBaseAdapter<DeviceControlFeatureBean, BaseViewHolder> {
    /**
     * The Activity from the constructor, used to resolve label strings and colours.
     */
    Context mContext;

    public MainControlFeatureMaxAdapter(Activity activity, List<DeviceControlFeatureBean> data) {
        super(R.layout.item_control_feature_max, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceControlFeatureBean item) {
        // The base binding runs first; the switch then sets icon, label colour and label text for
        // the handled ids.
        super.convert(holder, item);

        // Every handled case sets all three views, so a recycled row cannot keep the previous
        // tile's icon or colour. The ids here differ from MainControlFeatureAdapter: recording is
        // 10 here, not 6.
        switch (item.getFeatureId()) {
            case 1://white light
                // Status true gives ic_care_whitelight_on_max and colorTheme text; false gives
                // ic_care_whitelight_max and black_color text.
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_whitelight_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_whitelight_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                // The label is the same for both states and is set after the branch.
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.configure_content9));
                break;

            case 5://pet mode
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_pet_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_pet_off_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.S0650));
                break;
            // Flip follows the same on/off toggle, with overturn icons.
            case 7://image flip
                if (item.isFeatureStatus()) {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_overturn_on_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.colorTheme));
                } else {
                    holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_overturn_off_max);
                    holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                }
                holder.setText(R.id.tv_feature_name, mContext.getString(R.string.setting_video_flip));
                break;
            // The label colour is set to black_color, since the reused row may still carry
            // colorTheme from an enabled white light tile.
            case 10://video recording
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_record_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;
            // Same as case 10: the icon is fixed, the label comes from the bean and its colour is
            // set to black_color.
            case 11://screenshot
                holder.setImageResource(R.id.aiv_feature, R.drawable.ic_care_screenshot_max);
                holder.setTextColor(R.id.tv_feature_name, mContext.getResources().getColor(R.color.black_color));
                holder.setText(R.id.tv_feature_name, item.getFeatureName());
                break;
        }
    }

}
