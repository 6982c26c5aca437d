/*
 * Fills each row of a device-choice list from a DeviceItemBean. Every row gets its checkbox state
 * and device name. The first adapter position is laid out differently from the rest.
 */
package com.ixretro.common.dialog.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.common.R;
import com.ixretro.database.data.local.DeviceItemBean;

import java.util.List;

public class ABDeviceAdapter extends BaseQuickAdapter<DeviceItemBean, BaseViewHolder> {

    public ABDeviceAdapter() {
        // Uses local_item_device_choose and starts with no data list.
        this(R.layout.local_item_device_choose, null);
    }

    public ABDeviceAdapter(int layoutResId, @Nullable List<DeviceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceItemBean item) {

        // Position 0 shows the time view with empty text and keeps the divider invisible. Other
        // positions hide the time view and divider with setGone. The icon stays invisible in both
        // cases.
        if(helper.getAdapterPosition() == 0){
            helper.getView(R.id.iv_dialog_device_icon).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_dialog_device_choose_time).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_dialog_device_choose_time,"");//第一个默认显示时间是空
            helper.getView(R.id.v_dialog_device_line).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.iv_dialog_device_icon).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_dialog_device_choose_time,true);
            helper.setGone(R.id.v_dialog_device_line,true);

            helper.setText(R.id.tv_dialog_device_choose_time,item.getDeviceBindingTime());
        }

        // Checkbox and name are set on every row, so recycled holders never keep a previous item's
        // values.
        helper.setChecked(R.id.cb_local_dialog_device_checked, item.getIsChecked());
        helper.setText(R.id.tv_dialog_device_choose_name, item.getDeviceName());

    }
}
