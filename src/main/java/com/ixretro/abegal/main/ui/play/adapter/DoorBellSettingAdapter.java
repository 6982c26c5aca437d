/*
 * Binds doorbell-setting menu items into square grid cells, each one fifth of the screen width.
 * Each bind resizes the cell, swaps the icon according to the checked state, and shows the main
 * title unchanged.
 */
package com.ixretro.abegal.main.ui.play.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.PlaySettingBean;

import java.util.List;

/**
 * 功能：门铃配置
 */

public class DoorBellSettingAdapter extends LibBaseAdapter<PlaySettingBean, BaseViewHolder> {
    /**
     * Side of each square cell in pixels, fixed at construction and shared by all bound items.
     */
    int mWidth = -1;

    public DoorBellSettingAdapter(int layoutResId, @Nullable List<PlaySettingBean> data) {
        super(layoutResId, data);
        // Cells are a fifth of ScreenUtils.getScreenWidth() rather than ScreenUtils.getScreenHeight(); a value of 1080 gives 216, with the
        // remainder dropped.
        mWidth = ScreenUtils.getScreenWidth() / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaySettingBean item) {
        super.convert(helper, item);
        ConstraintLayout cl = helper.getView(R.id.cl_doorbell_setting_menu_parent);
        ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
        // Width and height both take the one value, so every cell stays square whatever the layout
        // file declares.
        layoutParams.height = layoutParams.width = mWidth;
        cl.setLayoutParams(layoutParams);
        helper.setImageResource(R.id.iv_doorbell_setting_menu_status, item.isChecked() ? item.getSelectedIcon() : item.getUnselectedIcon());
        // Unlike the icon, the title does not depend on the checked state, and it is not trimmed.
        helper.setText(R.id.tv_doorbell_setting_menu_title, item.getTitle());
    }
}
