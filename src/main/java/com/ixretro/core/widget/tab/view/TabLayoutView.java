/*
 * Builds one TextView per text in a horizontal row and keeps them in a list that parallels the
 * children. select restyles every tab from the selected index. A click calls select and then every
 * registered ResultCallback, in the order they were added, with that tab's index; setTabTextList
 * selects tab 0 without calling them. The class has no way to remove a listener.
 */
package com.ixretro.core.widget.tab.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixretro.core.widget.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs. The selected tab is bold and white, the others grey. Tapping a tab selects it
 * and reports its index to the listeners.
 */
public class TabLayoutView extends LinearLayout {

    /**
     * Listeners are added but never replaced, so registering the same callback twice makes it hear
     * each click twice.
     */
    private final List<ResultCallback> listeners = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 until tabs exist, and it stays -1 after an empty list.
     */
    private int selected = -1;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the tabs with one per text and selects the first one without reporting it.
     */
    public void setTabTextList(List<String> texts) {
        removeAllViews();
        tabs.clear();
        selected = -1;
        for (int i = 0; i < texts.size(); i++) {
            // Copied into a final local so that each click lambda captures its own index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            // 12 dp converted to px for this screen; the vertical padding is half of that.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setOnClickListener(v -> {
                // The style is updated before the callbacks run, so a listener that inspects the
                // tabs sees the new selection. Clicking the tab that is already selected still
                // reports it.
                select(index);
                for (ResultCallback l : listeners) {
                    l.onResult(index);
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tabs.add(tab);
        }
        if (!tabs.isEmpty()) {
            // Tab 0 starts selected, but no listener hears about it.
            select(0);
        }
    }

    public void addTabSelectedListener(ResultCallback listener) {
        listeners.add(listener);
    }

    /**
     * Restyles every tab rather than only the old and new ones; an index outside the list leaves
     * every tab unselected.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean on = i == selected;
            tab.setSelected(on);
            tab.setTextColor(on ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            tab.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
