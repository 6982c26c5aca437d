/*
 * Binds quick setting items to rows with a title, a description, an optional tip and a switch
 * whose changes are written back to the item's checked flag.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.setting.ABQuickSettingItemBean;

import java.util.List;

public class QuickSettingAdapter extends LibBaseAdapter<ABQuickSettingItemBean, BaseViewHolder> {

    public QuickSettingAdapter(@Nullable List<ABQuickSettingItemBean> data) {
        super(R.layout.setting_quick_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ABQuickSettingItemBean item) {
        // The listener is replaced before setChecked runs at the end, so setting the state of a
        // recycled row updates the current item and not the one the row held before.
        helper.addOnClickListener(R.id.sc_setting_quick_item_switch);
        ((SwitchCompat) helper.getView(R.id.sc_setting_quick_item_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
        // Item 3 shows the anti-flicker hint
        if (item.getId() == 3) {
            // In this holder's setGone the flag means visible, so true shows the tip and false
            // hides it.
            helper.setGone(R.id.tv_setting_quick_item_tips, true);
            helper.setText(R.id.tv_setting_quick_item_tips, R.string.setting_anti_flicker_tips);
        } else {
            // Hiding the tip for every other id is needed because rows are reused; otherwise a row
            // that once showed item 3 would keep its tip.
            helper.setGone(R.id.tv_setting_quick_item_tips, false);
        }

        helper.setText(R.id.tv_setting_quick_item_title, item.getTitle());

        helper.setText(R.id.tv_setting_quick_item_descript, item.getDescript());
        ((SwitchCompat) helper.getView(R.id.sc_setting_quick_item_switch)).setChecked(item.isChecked());
    }
}
