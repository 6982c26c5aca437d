package com.ixretro.abegal.message.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.message.R;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.message.MessageItemBean;

/**
 * Rows of the message centre: device, text and time of each message. In edit mode every row shows
 * a check box with the row's checked state.
 */
public class MessageItemAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {

    private boolean isEditModel;

    public MessageItemAdapter() {
        super(R.layout.message_item);
    }

    public boolean isEditModel() {
        return isEditModel;
    }

    /** Shows or hides the check boxes of all rows. */
    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
        notifyDataSetChanged();
    }

    /** Shows the texts, one per line, in place of the list while it is empty. */
    public void setEmptyView(String[] texts) {
        View view = LayoutInflater.from(getRecyclerView() != null ? getRecyclerView().getContext() : Utils.getApp()).inflate(R.layout.message_empty_view, null, false);
        ((TextView) view.findViewById(R.id.tv_message_empty)).setText(String.join("\n", texts));
        setEmptyView(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_message_item_title, item.getMetadata() == null ? "" : item.getMetadata().getDeviceName());
        helper.setText(R.id.tv_message_item_content, item.getMessage());
        helper.setText(R.id.tv_message_item_time, ABTimeUtil.getDateToString(item.getTriggeredDate(), "yyyy-MM-dd HH:mm:ss"));
        helper.setGone(R.id.cb_message_item, isEditModel);
        helper.setChecked(R.id.cb_message_item, item.isChecked());
    }
}
