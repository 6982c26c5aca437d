/*
 * Binds device-setting menu items into square grid cells, each one fifth of the screen height.
 * Each bind resizes the cell, then shows the selected or unselected icon and title according to
 * the item's checked state.
 */
package com.ixretro.abegal.main.ui.play.adapter;

import android.text.TextUtils;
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
 * 功能：设备配置
 */

public class CameraSettingAdapter extends LibBaseAdapter<PlaySettingBean, BaseViewHolder> {
    /**
     * Side of each square cell in pixels, set once by the constructor and used by every bind.
     */
    int mWidth = -1;

    public CameraSettingAdapter(int layoutResId, @Nullable List<PlaySettingBean> data) {
        super(layoutResId, data);
        // Integer division, so a value of 1080 from ScreenUtils.getScreenHeight() gives square cells of 216 and any
        // remainder is dropped.
        mWidth = ScreenUtils.getScreenHeight() / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaySettingBean item) {
        super.convert(helper, item);
        // The size is reapplied on every bind because recycled item views keep whatever parameters
        // they were given before.
        ConstraintLayout cl = helper.getView(R.id.cl_doorbell_setting_menu_parent);
        ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
        layoutParams.height = layoutParams.width = mWidth;
        cl.setLayoutParams(layoutParams);
        helper.setImageResource(R.id.iv_doorbell_setting_menu_status, item.isChecked() ? item.getSelectedIcon() : item.getUnselectedIcon());
        // Checked items, and items whose unselected title is null or empty, show the trimmed main
        // title. Otherwise the unselected title is shown untrimmed. For example, an unchecked item
        // with unselected title "" shows the main title.
        helper.setText(R.id.tv_doorbell_setting_menu_title, item.isChecked() || TextUtils.isEmpty(item.getUnselectedTitle()) ? item.getTitle().trim() : item.getUnselectedTitle());
    }
}
