package com.ixretro.database.data.local;

/**
 * One recorded video of the local album.
 */
public class VideosItemDataBean {
    private String cover;

    public String getCover() {
        return cover;
    }
}
