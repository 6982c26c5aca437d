/*
 * Renders each DeviceTypeBean as a tile with its name and an image loaded from the item's URL.
 */
package com.ixretro.abegal.configure.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;

import java.util.List;

public class EquipmentAdapter extends LibBaseAdapter<DeviceTypeBean, BaseViewHolder> {

    private final String TAG = EquipmentAdapter.class.getName();

    public EquipmentAdapter(List<DeviceTypeBean> data) {
        super(R.layout.configure_read_eq_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceTypeBean item) {
        helper.setText(R.id.tv_eq_name, item.getName());
        // The URL is loaded through ABGlideUtil with adddevice_img_4g_line as the placeholder
        // drawable. ll_eq is registered so taps reach the adapter's item-child click callback.
        ABGlideUtil.loadWithPlaceholder(helper.getView(R.id.iv_eq_image), item.getImageUrl(),
                R.drawable.adddevice_img_4g_line);
        helper.addOnClickListener(R.id.ll_eq);
    }

}
