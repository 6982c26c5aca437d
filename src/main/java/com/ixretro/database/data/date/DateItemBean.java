/*
 * Adapter list item holding a time string, an item type and a span size.
 */
package com.ixretro.database.data.date;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DateItemBean implements MultiItemEntity {


    private String time;
    private int    type = 0;
    private int    spanSize;

    /**
     * Returns the same field as getType, so setType chooses the view type the adapter uses; it is
     * 0 until set.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
