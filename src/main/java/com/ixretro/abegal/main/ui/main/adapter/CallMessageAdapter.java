/*
 * Binds each quick reply's message text into tv_item_call_message; the caller chooses the row
 * layout.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.CallMessageBean;

import java.util.List;

/**
 * The quick replies listed on the incoming-call screens; each row shows the reply text.
 */
public class CallMessageAdapter extends LibBaseAdapter<CallMessageBean, BaseViewHolder> {

    /**
     * The given layout must contain tv_item_call_message, because convert writes into that view.
     */
    public CallMessageAdapter(int layoutResId, @Nullable List<CallMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallMessageBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_item_call_message, item.getMessage());
    }
}
