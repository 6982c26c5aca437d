/*
 * Shows each scanned EquipmentBean as a row with its name.
 */
package com.ixretro.abegal.configure.ui.fragment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.ui.fragment.bean.EquipmentBean;
import com.ixretro.common.core.LibBaseAdapter;

import java.util.List;

public class BluetoothScanAdapter extends LibBaseAdapter<EquipmentBean, BaseViewHolder> {

    private final String TAG = BluetoothScanAdapter.class.getName();

    public BluetoothScanAdapter(@Nullable List<EquipmentBean> data) {
        super(R.layout.configure_read_one_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentBean item) {
        // Registering ll_scan makes taps on that view arrive through the adapter's item-child
        // click callback, with this row's position.
        helper.addOnClickListener(R.id.ll_scan);
        helper.setText(R.id.tv_scan_name, item.getName());
    }

}
