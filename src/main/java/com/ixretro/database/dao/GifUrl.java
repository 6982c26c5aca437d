package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.gif_url.GifUrlBean;

/**
 * Room DAO for the gifUrlTable, which caches the url of each event's gif.
 */
@Dao
public interface GifUrl {

    /**
     * Returns null when no gif is stored for this event number.
     */
    @Query("SELECT * FROM gifUrlTable WHERE eventno=:eventno")
    GifUrlBean obtainGifUrl(String eventno);

    /**
     * A gif for an event number already stored replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGifUrl(GifUrlBean gifUrlBean);
}
