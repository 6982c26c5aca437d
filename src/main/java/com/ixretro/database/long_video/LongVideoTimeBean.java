/*
 * Holds one per-day entry: a day string, a count, and two independent flags for open-video and
 * checked. Each is stored and returned as given, with no check on the count and no link between
 * the flags.
 */
package com.ixretro.database.long_video;

public class LongVideoTimeBean {

    private String day;
    private int count;
    private boolean isOpenVideo;
    private boolean isCheck;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isOpenVideo() {
        return isOpenVideo;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
