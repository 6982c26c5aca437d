/*
 * Binds each ScenceItemBean to a scene tile, choosing the icon, text style and card colour from
 * the item's checked flag.
 */
package com.ixretro.abegal.configure.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScenceItemBean;

import java.util.List;

public class ScenceAdapter extends LibBaseAdapter<ScenceItemBean, BaseViewHolder> {
    public ScenceAdapter(@Nullable List<ScenceItemBean> data) {
        super(R.layout.configure_item_scene, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenceItemBean item) {

        // The same checked flag picks between the selected and unselected icon resource.
        helper.setImageResource(R.id.iv_configure_scene_icon, item.isChecked() ? item.getSelectedIcon() : item.getUnSelectedIcon());

        helper.setText(R.id.tv_configure_scene_name, item.getName());

        TextView textView = helper.getView(R.id.tv_configure_scene_name);

        CardView cardView = helper.getView(R.id.cv_configure_scene_name);

        // Both branches set the text colour, the bold flag and the card colour, because a recycled
        // row keeps the styling of the item it showed before. Checked rows get bold colorWrite
        // text on colorTheme; unchecked rows get normal colorBlack text on colorWhite.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorWrite));
            textView.getPaint().setFakeBoldText(true);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorTheme));
        } else {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorBlack));
            textView.getPaint().setFakeBoldText(false);
            cardView.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorWhite));
        }
    }
}
