/*
 * Binds each unmarked person to a main_item_ai_manager row: the cover is loaded circle-cropped
 * with a cloud-album drawable as fallback, the tick mirrors the bean's checked flag, and the face
 * image is registered as a child click for the owning screen to handle.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.ai.AIAllPeopleItemBean;

import java.util.List;

/**
 * Unmarked people to pick for deletion; a tap on the face toggles the tick.
 */
public class ManagerNoMarkedAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {

    public ManagerNoMarkedAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_item_ai_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AIAllPeopleItemBean item) {
        super.convert(helper, item);
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ABGlideUtil.loadCircleCrop(ivHeader, item.getCover(), R.drawable.ic_cloud_album_normal);
        // The tick is read from the bean on every bind, so a toggle must change isChecked and then
        // refresh the row; a recycled row never keeps another person's tick.
        helper.getView(R.id.iv_item_check).setSelected(item.isChecked());
        helper.addOnClickListener(R.id.iv_header);
    }
}
