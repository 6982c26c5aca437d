/*
 * Shows ABSettingItemBean entries in one cell layout whose width is a fixed fraction of the screen
 * width, worked out once in the constructor. Each bind sets the title and picks the selected or
 * normal icon from isClicked. A clicked item's title is black and fake-bold; any other item's
 * title is gray and normal weight.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.setting.ABSettingItemBean;

import java.util.List;

public class SettingMenuAdapter extends LibBaseAdapter<ABSettingItemBean, BaseViewHolder> {
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    private boolean mIsEnableClick = true;
    /**
     * Cell width in pixels, applied to every cell on bind and never recomputed after construction.
     */
    int width  = 0;
    //上一次点击时间
    private long lastClickTime = 0;

    public SettingMenuAdapter(@Nullable List<ABSettingItemBean> data) {
        super(R.layout.setting_menu_item, data);
        // Width is ScreenUtils.getScreenWidth() divided by 4.5 when the string resource equals 智能门铃, otherwise divided by
        // 3.5. For 1080 that gives 240 or 308; the int cast drops the fraction.
        if (Utils.getApp().getResources().getString(R.string.smart_doorbell).equals("智能门铃")){
            width = (int)(ScreenUtils.getScreenWidth()/4.5);
        }else {
            width = (int)(ScreenUtils.getScreenWidth()/3.5);
        }
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return null == getData() ? 0 : getData().size();
    }

    public void setEnableClick(boolean isEnableClick) {
        mIsEnableClick = isEnableClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, ABSettingItemBean item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_setting_menu_parent);
        // Setting the width on every bind keeps recycled cells the same size.
        constraintLayout.getLayoutParams().width = width;
        helper.setText(R.id.tv_setting_menu_item_title, item.getTitle());
        helper.setImageResource(R.id.iv_setting_menu_item_icon, item.isClicked() ? item.getSelectedIcon() : item.getIcon());
        //粗体字
        TextView textView = helper.getView(R.id.tv_setting_menu_item_title);
        // Both branches set color and boldness, so a recycled cell cannot keep the look of the
        // item it showed before.
        if (item.isClicked()) {
            textView.setTextColor(Utils.getApp().getResources().getColor(R.color.colorBlack));
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(Utils.getApp().getResources().getColor(R.color.colorGray3f));
            textView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Both overrides only delegate to the base adapter.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
