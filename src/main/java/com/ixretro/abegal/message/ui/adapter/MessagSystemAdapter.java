package com.ixretro.abegal.message.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.message.R;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.message.MessageItemBean;

import java.util.List;

/**
 * Rows of the system message list: title, text and time; a share invitation (a row with a share
 * token) not answered yet (no share status, or 0) also shows the accept and refuse buttons.
 */
public class MessagSystemAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {

    public MessagSystemAdapter(int layoutResId, @Nullable List<MessageItemBean> data) {
        super(layoutResId, data);
    }

    /** Shows text in place of the list while it is empty. */
    public void setEmptyView(String text) {
        View view = LayoutInflater.from(getRecyclerView() != null ? getRecyclerView().getContext() : Utils.getApp()).inflate(R.layout.message_empty_view, null, false);
        ((TextView) view.findViewById(R.id.tv_message_empty)).setText(text);
        setEmptyView(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        super.convert(helper, item);
        MessageItemBean.MetadataBean metadata = item.getMetadata();
        boolean invitation = metadata != null && !TextUtils.isEmpty(metadata.getShareToken())
                && (TextUtils.isEmpty(metadata.getShareStatus()) || "0".equals(metadata.getShareStatus()));
        helper.setText(R.id.tv_message_system_title, metadata == null ? "" : metadata.getDeviceName());
        helper.setText(R.id.tv_message_system_content, item.getMessage());
        helper.setText(R.id.tv_message_system_time, ABTimeUtil.getDateToString(item.getTriggeredDate(), "yyyy-MM-dd HH:mm"));
        helper.setGone(R.id.btn_message_system_status, invitation);
        helper.setGone(R.id.btn_message_system_refuse, invitation);
        helper.addOnClickListener(R.id.btn_message_system_status);
        helper.addOnClickListener(R.id.btn_message_system_refuse);
    }
}
