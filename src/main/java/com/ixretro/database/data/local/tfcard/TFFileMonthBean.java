/*
 * Lists the days with recordings for one month and orders months by the text of the month field,
 * so a list of them can be sorted with Collections.sort.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

/**
 * The days of one month that have recordings. Sorted by month.
 */
public class TFFileMonthBean implements Comparable<TFFileMonthBean> {
    private String month;
    private List<String> date;

    @Override
    public int compareTo(TFFileMonthBean o) {
        // This is plain string order, so "02" sorts before "11" but "2" would sort after "11". A
        // null month on either side throws NullPointerException.
        return month.compareTo(o.month);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }
}
