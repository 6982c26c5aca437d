/*
 * A mutable Room entity that maps one event number to a gif url and gif id, with plain getters and
 * setters.
 */
package com.ixretro.database.data.gif_url;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Cached url of the gif made for one event, kept in the table "gifUrlTable".
 */
@Entity(tableName = "gifUrlTable", primaryKeys = "eventno")
public class GifUrlBean {
    /**
     * The primary key, so the table holds at most one row per eventno. It starts null and must be
     * set before the row is stored.
     */
    @NonNull
    private String eventno;
    private String url;
    private String gifid;

    public String getEventno() {
        return eventno;
    }

    public void setEventno(String eventno) {
        this.eventno = eventno;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGifid() {
        return gifid;
    }

    public void setGifid(String gifid) {
        this.gifid = gifid;
    }
}
