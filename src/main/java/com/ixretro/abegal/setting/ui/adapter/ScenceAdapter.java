/*
 * Binds scene items to cards whose look follows the item's checked flag. A checked item gets its
 * selected icon and bold colorWrite text on a colorTheme card. An unchecked item gets its
 * unselected icon and regular colorBlack text on a colorWhite card.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.configure.ScenceItemBean;

import java.util.List;

public class ScenceAdapter extends LibBaseAdapter<ScenceItemBean, BaseViewHolder> {

    public ScenceAdapter(@Nullable List<ScenceItemBean> data) {
        super(R.layout.setting_scene_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenceItemBean item) {
        helper.setImageResource(R.id.iv_configure_scene_icon, item.isChecked() ? item.getSelectedIcon() : item.getUnSelectedIcon());
        helper.setText(R.id.tv_configure_scene_name, item.getName());
        TextView nameText = helper.getView(R.id.tv_configure_scene_name);
        CardView nameCard = helper.getView(R.id.cv_configure_scene_name);

        // Both branches set the text color, the bold flag and the card color, because the row view
        // is reused and any property left unset would carry over from its previous item.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorWrite));
            // Fake bold is set on the text's paint, not through the holder, so it is reset by hand
            // in the else branch.
            nameText.getPaint().setFakeBoldText(true);
            nameCard.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorTheme));
        } else {
            helper.setTextColor(R.id.tv_configure_scene_name, ABResourcesUtil.getColor(R.color.colorBlack));
            nameText.getPaint().setFakeBoldText(false);
            nameCard.setCardBackgroundColor(ABResourcesUtil.getColor(R.color.colorWhite));
        }
    }
}
