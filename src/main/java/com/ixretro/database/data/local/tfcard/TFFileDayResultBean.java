package com.ixretro.database.data.local.tfcard;

import java.util.List;

/**
 * One page of a TF card day list; end is 1 on the last page.
 */
public class TFFileDayResultBean {
    private int end;
    private List<TFFileDayBean> data;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public List<TFFileDayBean> getData() {
        return data;
    }

    public void setData(List<TFFileDayBean> data) {
        this.data = data;
    }
}
