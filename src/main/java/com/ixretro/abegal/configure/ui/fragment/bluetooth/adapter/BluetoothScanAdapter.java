/*
 * Binds each scanned Bluetooth device to one row of a list. The constructor gives the row layout
 * and the starting data to the base adapter, and the base adapter then calls convert for each row
 * it shows, passing that row's ScanBltInfoBean.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.bean.ScanBltInfoBean;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;

import java.util.List;

public class BluetoothScanAdapter extends LibBaseAdapter<ScanBltInfoBean, BaseViewHolder> {
    private final String TAG = BluetoothScanAdapter.class.getName();

    public BluetoothScanAdapter(@Nullable List<ScanBltInfoBean> data) {
        super(R.layout.configure_blt_read2_item, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanBltInfoBean scanBltBean) {
        // Registers ll_scan as a child click target, so taps on it go to the adapter's child-click
        // listener with the row position instead of being handled here.
        baseViewHolder.addOnClickListener(R.id.ll_scan);
        baseViewHolder.setText(R.id.tv_scan_name, scanBltBean.getName());
        baseViewHolder.setText(R.id.tv_scan_device_id, scanBltBean.getBltName());
        // The cast requires iv_scan_image to be an AppCompatImageView in configure_blt_read2_item,
        // or every bind throws ClassCastException; img_add_device_img_line is passed to
        // ABGlideUtil as the placeholder.
        ABGlideUtil.loadWithPlaceholder((AppCompatImageView) baseViewHolder.getView(R.id.iv_scan_image),
                scanBltBean.getImage(), R.drawable.img_add_device_img_line);
    }
}
