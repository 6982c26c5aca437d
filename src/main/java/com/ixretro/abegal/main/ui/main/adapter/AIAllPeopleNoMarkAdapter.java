/*
 * Binds each unmarked-person card with its appearance count and circular cover image. The mark
 * button and the head image register as child clicks, which are handled through the adapter's
 * item-child click listener. The count's wording is chosen by the mark button's current text.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.ai.AIAllPeopleItemBean;

import java.util.List;

public class AIAllPeopleNoMarkAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {
    public AIAllPeopleNoMarkAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_ai_no_remark_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AIAllPeopleItemBean item) {
        super.convert(helper, item);
        TextView tvToRemark = helper.getView(R.id.tv_to_remark);
        // A literal compare against the button's text: when it equals "Mark", a count of 3 shows
        // as "3hits"; otherwise the count goes through the S0045 format string.
        if(tvToRemark.getText().toString().equals("Mark")){
            helper.setText(R.id.tv_apear_time, item.getCount()+"hits");
        }else {
            helper.setText(R.id.tv_apear_time, String.format(mContext.getString(R.string.S0045),item.getCount()));
        }
        ImageView ivPersonHead = helper.getView(R.id.iv_person_head);
        ABGlideUtil.loadCircleCrop(ivPersonHead, item.getCover(), R.drawable.ic_cloud_album_normal);
        // Both views report taps through the adapter's child-click callback rather than through
        // listeners of their own.
        helper.addOnClickListener(R.id.tv_to_remark);
        helper.addOnClickListener(R.id.iv_person_head);
    }
}
