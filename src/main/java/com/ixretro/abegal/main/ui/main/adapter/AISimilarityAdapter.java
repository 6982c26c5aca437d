package com.ixretro.abegal.main.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.ai.AISimilarityDataBean;

import java.util.List;

/**
 * Marked people that look like the new face; the one whose label is typed is shown selected.
 */
public class AISimilarityAdapter extends LibBaseAdapter<AISimilarityDataBean, BaseViewHolder> {

    public AISimilarityAdapter(List<AISimilarityDataBean> data) {
        super(R.layout.main_item_ai_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AISimilarityDataBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_person_name, item.getLabel());
        helper.getView(R.id.iv_person_head).setSelected(item.isChecked());
        helper.addOnClickListener(R.id.iv_person_head);
    }
}
