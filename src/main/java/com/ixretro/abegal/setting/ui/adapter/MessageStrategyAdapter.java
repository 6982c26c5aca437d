/*
 * Binds message strategy items to rows that show a title and a switch tied to the item's checked
 * flag.
 */
package com.ixretro.abegal.setting.ui.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.setting.ABMessageStrategyItemBean;

import java.util.List;

public class MessageStrategyAdapter  extends LibBaseAdapter< ABMessageStrategyItemBean, BaseViewHolder> {
    public MessageStrategyAdapter(@Nullable List<ABMessageStrategyItemBean> data) {
        super(R.layout.setting_message_strategy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ABMessageStrategyItemBean item) {
        // The switch gets a new listener that writes to the current item before its state is set
        // below. This order matters: if it were reversed, setting the state on a recycled row
        // would write into the item that row showed before.
        helper.addOnClickListener(R.id.sc_setting_message_strategy_item_switch);
        ((SwitchCompat) helper.getView(R.id.sc_setting_message_strategy_item_switch)).setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
        helper.setText(R.id.tv_setting_message_strategy_item_title, item.getTitle());
        ((SwitchCompat) helper.getView(R.id.sc_setting_message_strategy_item_switch)).setChecked(item.isChecked());
    }
}
