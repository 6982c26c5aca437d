/*
 * Groups one year of a recording calendar with its months and orders years by the text of the year
 * field.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

/**
 * The months of one year that have recordings. Sorted by year.
 */
public class TFFileMonthResultBean implements Comparable<TFFileMonthResultBean> {
    private String year;
    private List<TFFileMonthBean> datelist;

    @Override
    public int compareTo(TFFileMonthResultBean o) {
        // This is plain string order, which matches numeric order only while every year has the
        // same number of digits. A null year on either side throws NullPointerException.
        return year.compareTo(o.year);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<TFFileMonthBean> getDatelist() {
        return datelist;
    }

    public void setDatelist(List<TFFileMonthBean> datelist) {
        this.datelist = datelist;
    }
}
