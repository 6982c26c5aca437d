/*
 * Holds two ABWheelView children of equal width and a list of sub-lists, indexed by the first
 * wheel's position. When the first wheel settles, the second wheel is reloaded with the matching
 * sub-list, its previous position is kept but clamped to the new size, and then the listener is
 * told. When the second wheel settles, only the listener is told. The wheels show nothing until
 * setPicker gives them data.
 */
package com.ixretro.core.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked wheels side by side: the second wheel shows the sub-list of the entry chosen in the
 * first one. The listener hears both positions whenever either wheel settles.
 */
public class ABOptionsPickerView<T> extends LinearLayout {

    /**
     * The interface has three option slots, but this view always passes -1 and null for the third.
     */
    public interface OnOptionsSelectedListener<T> {
        void onOptionsSelected(int opt1Pos, @Nullable T opt1Data, int opt2Pos, @Nullable T opt2Data, int opt3Pos, @Nullable T opt3Data);
    }

    private final ABWheelView<T> optionsWv1;
    private final ABWheelView<T> optionsWv2;
    /**
     * setPicker replaces this list without copying it; each entry is the data the second wheel
     * shows for the same index in the first wheel.
     */
    private List<List<T>> options2 = new ArrayList<>();
    private OnOptionsSelectedListener<T> listener;

    public ABOptionsPickerView(Context context) {
        this(context, null);
    }

    public ABOptionsPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABOptionsPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        optionsWv1 = new ABWheelView<>(context);
        optionsWv2 = new ABWheelView<>(context);
        // Width 0 with weight 1 splits the row evenly between the two wheels.
        addView(optionsWv1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(optionsWv2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        optionsWv1.setOnItemSelectedListener((view, data, position) -> {
            // If the first wheel's index has no sub-list, the second wheel keeps its current data.
            if (position < options2.size()) {
                // The second wheel's position is kept across the reload. Example: at position 5, a
                // new sub-list of 3 items leaves it on 2.
                int keep = optionsWv2.getSelectedItemPosition();
                optionsWv2.setData(options2.get(position));
                optionsWv2.setSelectedItemPosition(keep);
            }
            notifyOptions();
        });
        optionsWv2.setOnItemSelectedListener((view, data, position) -> notifyOptions());
    }

    public ABWheelView<T> getOptionsWv1() {
        return optionsWv1;
    }

    public ABWheelView<T> getOptionsWv2() {
        return optionsWv2;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        // null becomes an empty list, so the size and get calls that follow do not fail on null.
        this.options2 = options2 == null ? new ArrayList<>() : options2;
        optionsWv1.setData(options1);
        // The first wheel keeps its earlier position, clamped by setData, so the second wheel
        // loads the sub-list for that position. Loading data tells the listener nothing.
        int first = optionsWv1.getSelectedItemPosition();
        optionsWv2.setData(first < this.options2.size() ? this.options2.get(first) : new ArrayList<>());
    }

    public void setTextSize(float size, boolean isSp) {
        optionsWv1.setTextSize(size, isSp);
        optionsWv2.setTextSize(size, isSp);
    }

    public void setCurvedRefractRatio(float ratio) {
        optionsWv1.setCurvedRefractRatio(ratio);
        optionsWv2.setCurvedRefractRatio(ratio);
    }

    /**
     * The wheels draw no separate label, so the label size follows the item text size.
     */
    public void setLabelSize(float size, boolean isSp) {
        // Uses the same size for both wheels' item text.
        setTextSize(size, isSp);
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Reads both wheels' stored positions rather than the values passed to the wheel callbacks.
     */
    private void notifyOptions() {
        if (listener == null) {
            return;
        }
        int p1 = optionsWv1.getSelectedItemPosition();
        int p2 = optionsWv2.getSelectedItemPosition();
        listener.onOptionsSelected(p1, optionsWv1.getSelectedItemData(), p2, optionsWv2.getSelectedItemData(), -1, null);
    }
}
