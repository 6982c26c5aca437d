package com.ixretro.abegal.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.MainMenuItemBean;

import java.util.List;

public class MainMenuAdapter extends LibBaseAdapter<MainMenuItemBean, BaseViewHolder> {


    public MainMenuAdapter(int layoutResId, @Nullable List<MainMenuItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenuItemBean item) {
        helper.setText(R.id.tv_main_item_menu_title,item.getTitle());
        TextView tvMessageNum =  helper.getView(R.id.tv_main_item_menu_message_num);
        helper.setImageResource(R.id.iv_main_item_menu_icon,item.getCheckedIcon());
        AppCompatImageView ivNewMessage =  helper.getView(R.id.iv_message_info);
        // The new-message dot shows only when isRead is exactly 1.
        ivNewMessage.setVisibility(item.getIsRead()==1?View.VISIBLE:View.GONE);
        // A null or empty count hides the badge.
        if (TextUtils.isEmpty(item.getMessageNum())){
            tvMessageNum.setVisibility(View.GONE);
        }else{
            // valueType 0 means a numeric count and 1 means raw text; any other value hides the
            // badge. parseInt throws NumberFormatException on non-numeric text such as "5a".
            if (item.getValueType()==0) {
                int messageNum = Integer.parseInt(item.getMessageNum());
                if (messageNum!=0){
                    tvMessageNum.setVisibility(View.GONE);
                    // Counts of 99 or more are capped: 150 shows "99+", while 42 shows "42".
                    if (messageNum>=99){
                        tvMessageNum.setText("99+");
                    }else{
                        tvMessageNum.setText(String.valueOf(item.getMessageNum()));
                    }
                }else{
                    tvMessageNum.setVisibility(View.GONE);
                }
            }else if (item.getValueType()==1){
                tvMessageNum.setVisibility(View.VISIBLE);
                tvMessageNum.setText(String.valueOf(item.getMessageNum()));
            }else{
                tvMessageNum.setVisibility(View.GONE);
            }

        }
    }
}
