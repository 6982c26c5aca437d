/*
 * Binds each ItemOfSettingBean row into one of nine layouts, chosen by the view type the base
 * adapter gives that item. convert switches on that type and fills in the title, image, content
 * and visibility flags. It mirrors isOpen into the selected state of the toggle views so their
 * selector drawables show it. It registers child view ids so that taps go to the adapter's
 * child-click listener. The string constants are item codes; inside this class, only
 * SETTING_LONG_VIDEO and SETTING_DETECT_VIDEO are compared, in the type 2 tips link.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.model.ItemOfSettingBean;
import com.ixretro.abegal.utils.ABSharedUtil;

import java.util.List;

/**
 * 设置分类适配器
 */
public class SettingMainAdapter extends BaseMultiItemQuickAdapter<ItemOfSettingBean, BaseViewHolder> {
    /**
     * 灯光模式==彩光
     */
    public static final String SETTING_ALL_COLOR = "SETTING_ALL_COLOR";
    /**
     * 灯光模式==夜光
     */
    public static final String SETTING_LIGHT = "SETTING_LIGHT";
    /**
     * 灯光模式
     */
    public static final String SETTING_MODEL = "SETTING_MODEL";
    /**
     * 运动检测视频片段
     */
    public static final String SETTING_DETECT_VIDEO = "SETTING_DETECT_VIDEO";
    public static final String SETTING_HUMAN_MOVE_VIDEO = "SETTING_HUMAN_MOVE_VIDEO";
    /**
     * 长录像
     */
    public static final String SETTING_LONG_VIDEO = "SETTING_LONG_VIDEO";
    /**
     * 运动回放 短录像
     */
    public static final String SETTING_MOVE_VIDEO = "SETTING_MOVE_VIDEO";
    /**
     * 屏幕旋转角度
     */
    public static final String SCREEN_ROTATION = "SCREEN_ROTATION";

    /**
     * 打开关闭SD卡录制
     */
    public static final String SETTING_SD_CARD = "SETTING_SD_CARD";
    /**
     * 删除设备
     */
    public static final String SETTING_DELETE_DEVICE = "SETTING_DELETE_DEVICE";
    /**
     * 重启设备
     */
    public static final String SETTING_REBOOT_DEVICE = "SETTING_REBOOT_DEVICE";
    /**
     * 固件版本
     */
    public static final String SETTING_FIRMWARE_VERSION = "SETTING_FIRMWARE_VERSION";
    /**
     * 宝宝看护
     */
    public static final String SETTING_BABY = "SETTING_BABY";
    /**
     * 事件消息
     */
    public static final String SETTING_EVENT = "SETTING_EVENT";
    /**
     * 关于
     */
    public static final String SETTING_ABOUT = "SETTING_ABOUT";
    /**
     * 更多和说明
     */
    public static final String SETTING_MORE = "SETTING_MORE";
    /**
     * 运动检测
     */
    public static final String SETTING_MOVE = "SETTING_MOVE";
    public static final String SETTING_HUMAN_ALARM = "SETTING_HUMAN_ALARM";
    public static final String SETTING_LIGHT_STATE = "SETTING_LIGHT_STATE";
    public static final String SETTING_NOTICE_MOVE = "SETTING_NOTICE_MOVE";
    /**
     * 电量低提示
     */
    public static final String SETTING_NOTICE_LOW_BATTERY = "SETTING_LOW_BATTERY";
    /**
     * 离栅提示
     */
    public static final String SETTING_NOTICE_LEAVE_THE_FENCE = "SETTING_NOTICE_LEAVE_THE_FENCE";

    /**
     * 4G 流量充值
     */
    public static final String SETTING_4G = "SETTING_4G";

    /**
     * 语音通话提醒
     */
    public static final String SETTING_NOTICE_CALL = "SETTING_NOTICE_CALL";

    /**
     * Registers view types 0 to 8. Types 0 and 1 share one layout and differ only in which image
     * convert shows and in the card radius.
     */
    public SettingMainAdapter(List<ItemOfSettingBean> data) {
        super(data);
        addItemType(0, R.layout.setting_item_all_color);
        addItemType(1, R.layout.setting_item_all_color);
        addItemType(2, R.layout.setting_item_long_width);
        addItemType(3, R.layout.setting_item_square);
        addItemType(4, R.layout.setting_item_baby_care);
        addItemType(5, R.layout.setting_item_message);
        addItemType(6, R.layout.setting_item_delete);  //删除设备
        addItemType(7, R.layout.setting_item_4g_top_up);  //4G
        addItemType(8, R.layout.setting_item_light_status);  //灯光状态

    }

    @Override
    protected void convert(BaseViewHolder helper, ItemOfSettingBean item) {
        // There is no default branch, so a view type outside 0 to 8 is bound with no data.
        switch (helper.getItemViewType()) {
            case 0:
                // Shows the background image and hides the middle image. Both the selector and the
                // background image take their selected state from isOpen.
                helper.setVisible(R.id.setting_iv_pic_bg, true);
                helper.setVisible(R.id.setting_iv_pic_mid, false);
                helper.setText(R.id.tv_setting_all_color_title, item.getTitle());
                if(item.isOpen()) {
                    helper.getView(R.id.selector_button).setSelected(true);
                    helper.getView(R.id.setting_iv_pic_bg).setSelected(true);
                }else {
                    helper.getView(R.id.selector_button).setSelected(false);
                    helper.getView(R.id.setting_iv_pic_bg).setSelected(false);
                }
                // Registering the id sends taps on this view to the adapter's child-click listener
                // rather than the row click listener, so the caller decides what a toggle does.
                helper.addOnClickListener(R.id.selector_button);
                break;
            case 1:
                helper.setVisible(R.id.setting_iv_pic_bg, false);
                helper.setVisible(R.id.setting_iv_pic_mid, true);
                helper.setText(R.id.tv_setting_all_color_title, item.getTitle());
                CardView setting_bg_cd_item = helper.getView(R.id.setting_bg_cd_item);
                // CardView.setRadius takes pixels, so this is 40 px whatever the screen density.
                setting_bg_cd_item.setRadius(40);
                if(item.isOpen()) {
                    helper.getView(R.id.selector_button).setSelected(true);
                    helper.getView(R.id.setting_iv_pic_mid).setSelected(true);
                }else {
                    helper.getView(R.id.selector_button).setSelected(false);
                    helper.getView(R.id.setting_iv_pic_mid).setSelected(false);
                }
                helper.addOnClickListener(R.id.selector_button);
                break;
            case 2:
                helper.setBackgroundRes(R.id.item_image, item.getImage());
                helper.setText(R.id.tv_setting_title_long_width, item.getTitle());

                // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so hidden
                // views here still take up their space.
                helper.setVisible(R.id.rl_setting_tips, item.isNeedShowTips());
                helper.setVisible(R.id.selector_button, item.isNeedShowButton());
                helper.setVisible(R.id.iv_jump_detail, item.isNeedShowDetailButton());
                helper.setText(R.id.tv_setting_tips, item.getShowTips());

                // Content shows only when it is non-null and non-empty. Otherwise the view is set
                // to GONE rather than INVISIBLE, so the row collapses with no blank line.
                if (item.getContent() != null && !item.getContent().isEmpty()) {
                    helper.setVisible(R.id.tv_setting_content_long_width, true);
                    helper.setText(R.id.tv_setting_content_long_width, item.getContent());
                } else {
                    helper.getView(R.id.tv_setting_content_long_width).setVisibility(View.GONE);
                }

                // Both branches set the selected state, so a recycled view never keeps the state
                // of the row it showed before.
                if(item.isOpen()) {
                    helper.getView(R.id.selector_button).setSelected(true);
                }else {
                    helper.getView(R.id.selector_button).setSelected(false);
                }
                helper.addOnClickListener(R.id.selector_button);
                // The row background is registered as a second child id, so the caller can tell a
                // tap on the row apart from a tap on the toggle.
                helper.addOnClickListener(R.id.rl_bg_click);
                // The "do not show" link is wired only while the tips block is visible.
                if (item.isNeedShowTips()) {
                    TextView tvDontShow = helper.getView(R.id.tv_do_not_tips);
                    // OR-ing in the underline flag keeps any paint flags the view already has.
                    tvDontShow.setPaintFlags(tvDontShow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    RelativeLayout tips = helper.getView(R.id.rl_setting_tips);
                    try {
                        // A new listener replaces the old one on each bind and captures this row's
                        // item. Clicking writes false under the preference key for the item's code
                        // and hides the tip with INVISIBLE. Items with any other code get no
                        // effect.
                        tvDontShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getCode() is dereferenced here, so a row that shows tips needs a
                                // non-null code.
                                if (item.getCode().equals(SETTING_LONG_VIDEO)) {
                                    ABSharedUtil.setBoolean(tvDontShow.getContext(), "LONG_VIDEO_TIPS_SHOW", false);
                                    tips.setVisibility(View.INVISIBLE);
                                } else if (item.getCode().equals(SETTING_DETECT_VIDEO)) {
                                    ABSharedUtil.setBoolean(tvDontShow.getContext(), "DETECT_VIDEO_TIPS_SHOW", false);
                                    tips.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Square tile: the update badge follows isNeedUpdate, and a tap anywhere on the card
            // is reported.
            case 3:
                // A resource id of 0 clears the background.
                helper.setBackgroundRes(R.id.iv_setting_image, item != null ? item.getImage() : 0);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setVisible(R.id.tv_update,item.isNeedUpdate());
                helper.addOnClickListener(R.id.cd_square);
                break;
            // Same views as type 2, but the content text is always set and there is no tips block
            // or GONE handling.
            case 4:
                helper.setBackgroundRes(R.id.item_image, item != null ? item.getImage() : 0);
                helper.setText(R.id.tv_setting_title_long_width, item.getTitle());
                helper.setText(R.id.tv_setting_content_long_width, item.getContent());

                helper.setVisible(R.id.selector_button, item.isNeedShowButton());
                helper.setVisible(R.id.iv_jump_detail, item.isNeedShowDetailButton());
                if(item.isOpen()) {
                    helper.getView(R.id.selector_button).setSelected(true);
                }else {
                    helper.getView(R.id.selector_button).setSelected(false);
                }
                helper.addOnClickListener(R.id.selector_button);
                helper.addOnClickListener(R.id.rl_bg_click);
                break;

            // Message tile: only the top-left button carries the isOpen state and the click.
            case 5:
                helper.setText(R.id.tv_left_bottom_content, item.getTitle());
                helper.setBackgroundRes(R.id.iv_top_left, item.getImage());
                if (item.isOpen()) {
                    helper.getView(R.id.tv_top_left_bt).setSelected(true);
                }else {
                    helper.getView(R.id.tv_top_left_bt).setSelected(false);
                }
                helper.addOnClickListener(R.id.tv_top_left_bt);
                break;
            case 6:
                // A null title is shown as an empty string.
                helper.setText(R.id.tv_delete, item.getTitle() == null ? "" : item.getTitle());
                helper.addOnClickListener(R.id.item_delete_device);
                break;
            // Nothing is bound from the item here; the row only reports clicks on its background.
            case 7:
                helper.addOnClickListener(R.id.setting_bg_4g_item);
                break;
            // The isOpen state goes to the middle image, and the click is registered on the whole
            // item.
            case 8:
                if(item.isOpen()) {
                    helper.getView(R.id.setting_iv_pic_mid).setSelected(true);
                }else {
                    helper.getView(R.id.setting_iv_pic_mid).setSelected(false);
                }
                helper.addOnClickListener(R.id.setting_light_item);
                break;
        }
    }
}
