/*
 * Renders the same date-strip cell as the other time adapters, but with a shorter 64dp row and its
 * own layout. Each bean's day is shown as a localized weekday plus a two-digit day of the month,
 * and an event dot appears only for days with a positive count. The row whose adapter position
 * equals mCheckPosition gets the check background and white text. The background's selected state
 * comes from comparing the bean's day with the current date on each bind.
 */
package com.ixretro.abegal.main.ui.long_video.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.long_video.LongVideoTimeBean;

import java.util.List;

public class LongDoalVideoTimeAdapter extends LibBaseAdapter<LongVideoTimeBean, BaseViewHolder> {
    /**
     * Index of the highlighted row. Changing it through setCheckPosition has no visible effect
     * until the caller notifies the adapter for the previous and the new row.
     */
    private int mCheckPosition = 0;

    /**
     * Starts at 1, which getDensityDpi treats as "not yet read" and replaces with the system
     * display density.
     */
    private float scale = 1;

    public float getDensityDpi() {
        if (scale == 1) {
            scale = Resources.getSystem().getDisplayMetrics().density;
        }
        return scale;
    }

    /**
     * Adds 0.5 so the int cast rounds rather than truncates. At density 3, dp2px(64) = (int) 192.5
     * = 192.
     */
    public int dp2px(float dp) {
        return (int) (dp * getDensityDpi() + 0.5f);
    }

    public LongDoalVideoTimeAdapter(List<LongVideoTimeBean> data) {
        super(R.layout.main_item_doal_long_video_time, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LongVideoTimeBean bean) {
        super.convert(baseViewHolder, bean);

        // Works only when rl_long_video_bg is the item root, because only direct RecyclerView
        // children carry RecyclerView.LayoutParams. The logged value is the height before it is
        // overwritten.
        ViewGroup.MarginLayoutParams params =
                (RecyclerView.LayoutParams) baseViewHolder.getView(R.id.rl_long_video_bg).getLayoutParams();
        ABLogUtil.LOGI("convert",params.height+"==="+getDensityDpi(),false);
        params.height =dp2px(64);
        baseViewHolder.getView(R.id.rl_long_video_bg).setLayoutParams(params);


        // setGone(id, true) makes a view visible and setGone(id, false) makes it GONE. The checked
        // row also marks the event dot as selected, so its drawable can differ from unchecked
        // rows.
        if (baseViewHolder.getAdapterPosition() == mCheckPosition) {
            baseViewHolder.setGone(R.id.bg_item_check, true);
            baseViewHolder.setTextColor(R.id.tv_long_video_week, Color.parseColor("#FFFFFF"));
            baseViewHolder.setTextColor(R.id.tv_long_video_time, Color.parseColor("#FFFFFF"));
            baseViewHolder.getView(R.id.tv_event_point).setSelected(true);

        } else {
            baseViewHolder.setGone(R.id.bg_item_check, false);
            baseViewHolder.setTextColor(R.id.tv_long_video_week, Color.parseColor("#4162FF"));
            baseViewHolder.setTextColor(R.id.tv_long_video_time, Color.parseColor("#4162FF"));
            baseViewHolder.getView(R.id.tv_event_point).setSelected(false);
        }
        baseViewHolder.setText(R.id.tv_long_video_week, getWeekString(ABTimeUtil.getDayOfWeek(bean.getDay())));
        // Reformats the yyyy-MM-dd day string down to its two-digit day of the month.
        baseViewHolder.setText(R.id.tv_long_video_time, ABTimeUtil.string2Partten(bean.getDay(), "yyyy-MM-dd", "dd"));
        if (bean.getCount() > 0) {
            baseViewHolder.setGone(R.id.tv_event_point, true);
        } else {
            baseViewHolder.setGone(R.id.tv_event_point, false);
        }

        // Today's date is fetched on every bind, so rows rebound after the date changes compare
        // against the new day.
        String the_day_time = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");

        // bg_item is deselected when isBiggerTime returns true for the bean's day against today,
        // and selected otherwise.
        if (ABTimeUtil.isBiggerTime(bean.getDay(),the_day_time,"yyyy-MM-dd")){
            baseViewHolder.getView(R.id.bg_item).setSelected(false);
        }else {
            baseViewHolder.getView(R.id.bg_item).setSelected(true);
        }

        // Lets taps on the row background arrive through the item-child click listener.
        baseViewHolder.addOnClickListener(R.id.rl_long_video_bg);
    }


    /**
     * Overrides the cached density. A value of 1 triggers a fresh system read on the next
     * getDensityDpi call.
     */
    public void setDensityDpi(float scale) {
        this.scale = scale;
    }

    public int getCheckPosition() {
        return mCheckPosition;
    }

    public void setCheckPosition(int mCheckPosition) {
        this.mCheckPosition = mCheckPosition;
    }

    /**
     * Translates the weekday label from ABTimeUtil.getDayOfWeek into its localized string
     * resource. Unmatched labels give an empty string. A null label throws, because a Java String
     * switch rejects null.
     */
    public String getWeekString(String s) {
        String str = "";
        switch (s) {
            case "一":
                str = Utils.getApp().getString(R.string.MON_str);
                break;
            case "二":
                str = Utils.getApp().getString(R.string.TUE_str);
                break;
            case "三":
                str = Utils.getApp().getString(R.string.WED_str);
                break;
            case "四":
                str = Utils.getApp().getString(R.string.THU_str);
                break;
            case "五":
                str = Utils.getApp().getString(R.string.FRI_str);
                break;
            case "六":
                str = Utils.getApp().getString(R.string.SAT_str);
                break;
            case "日":
                str = Utils.getApp().getString(R.string.SUN_str);
                break;
        }

        return str;
    }
}
