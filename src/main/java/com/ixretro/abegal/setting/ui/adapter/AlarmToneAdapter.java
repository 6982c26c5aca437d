/*
 * Binds alarm tone items to list rows, each with a checkbox that mirrors the item's selected flag
 * and a label looked up from its alarm type. Clicks on the row and on the checkbox are both
 * forwarded as child clicks, so the host code decides how selection changes.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.setting.AlarmToneItemBean;
import com.ixretro.database.data.setting.AlarmToneTypeBean;

import java.util.List;

public class AlarmToneAdapter  extends LibBaseAdapter< AlarmToneItemBean, BaseViewHolder> {
    public AlarmToneAdapter(@Nullable List<AlarmToneItemBean> data) {
        super(R.layout.setting_item_alarm_tone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmToneItemBean item) {
        CheckBox checkBox= helper.getView(R.id.cb_alarm_tone);
        // Both branches set the checkbox explicitly, so a reused row never keeps the state of the
        // item it showed before.
        if(item.isSelect()){
            checkBox
                    .setChecked(true);
        }else{
            checkBox
                    .setChecked(false);
        }
        // getAlarmType returns a string that is parsed as an int here, so a non-numeric or null
        // value throws before the label is set.
        helper.setText(R.id.tv_alarm_content, AlarmToneTypeBean.getValue(Integer.parseInt(item.getAlarmType())));
        helper.addOnClickListener(R.id.item_alarm_tone);
        helper.addOnClickListener(R.id.cb_alarm_tone);

    }
}
