/*
 * Holds one clip's duration, time, url, live flag and video id. The constructor sets all five
 * together, and each one can then be replaced on its own through its setter.
 */
package com.ixretro.database.long_video;

public class LongVideoClipBean {

    private long duration;
    private long time;
    private String url;
    private boolean isLive;
    private long videoId;

    public LongVideoClipBean(long duration, long time, String url, boolean isLive, long videoId) {
        this.duration = duration;
        this.time = time;
        this.url = url;
        this.isLive = isLive;
        this.videoId = videoId;
    }

    /**
     * Returns the primitive field autoboxed into a Long, so the result is never null.
     */
    public Long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public long getVideoId() {
        return videoId;
    }

    /**
     * Unboxes the Long argument into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
