/*
 * Renders each CalendarDayBean of the date strip into one item. The day number is shown, the text
 * colour and background are picked from the selected flag and from whether the date is in signArr,
 * and a dot appears only for dates in signArr. Callers replace the set through setSignArr, which
 * redraws every item.
 */
package com.ixretro.core.widget.datepicker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.datepicker.DatePickerModel.CalendarDayBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Days of the date strip. Days with records (in the sign set) are drawn dark with a dot, the
 * others grey; the chosen day is highlighted.
 */
public class DaysAdapter extends BaseQuickAdapter<CalendarDayBean, BaseViewHolder> {

    private Set<String> signArr = new HashSet<>();

    public DaysAdapter(int layoutResId, List<CalendarDayBean> data) {
        super(layoutResId, data);
    }

    public void setSignArr(Set<String> signArr) {
        // A null set becomes an empty one, so convert can call contains without a null check.
        this.signArr = signArr == null ? new HashSet<>() : signArr;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarDayBean item) {
        boolean signed = signArr.contains(item.getDate());
        helper.setText(R.id.tv_days_item_day, item.getDay());
        // Selected wins over signed: a chosen day takes colorWrite even with records, an unchosen
        // day with records takes colorBlack, and any other day takes colorGrayE5.
        helper.setTextColor(R.id.tv_days_item_day, ABResourcesUtil.getColor(item.isSelected() ? R.color.colorWrite
                : signed ? R.color.colorBlack : R.color.colorGrayE5));
        helper.setBackgroundRes(R.id.tv_days_item_day, item.isSelected() ? R.drawable.bg_calendar_unselected : 0);
        helper.getView(R.id.v_days_item_sign).setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
    }
}
