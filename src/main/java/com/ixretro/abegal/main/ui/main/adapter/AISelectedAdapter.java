/*
 * Binds each person row of the filter strip. A row with a null lid shows the "all" label and the
 * default icon; any other row shows the person's label and round-cropped cover. Each row's checked
 * flag drives the selected state of its head.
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
 * People to filter the events by. The first item, without a person, stands for everyone; the
 * chosen one is shown selected.
 */
public class AISelectedAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {

    public AISelectedAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_item_ai_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AIAllPeopleItemBean item) {
        super.convert(helper, item);
        ImageView ivPersonHead = helper.getView(R.id.iv_person_head);
        if (item.getLid() == null) {
            helper.setText(R.id.tv_person_name, R.string.ai_all_person);
            ivPersonHead.setImageResource(R.drawable.ic_cloud_album_normal);
        } else {
            helper.setText(R.id.tv_person_name, item.getLabel());
            ABGlideUtil.loadCircleCrop(ivPersonHead, item.getCover(), R.drawable.ic_cloud_album_normal);
        }
        // Set on every bind, for both kinds of row, so a recycled view never keeps the previous
        // item's selection.
        ivPersonHead.setSelected(item.isChecked());
        // Head taps go to the adapter's child click listener.
        helper.addOnClickListener(R.id.iv_person_head);
    }
}
