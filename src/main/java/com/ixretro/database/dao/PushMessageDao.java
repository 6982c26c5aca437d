package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.push.PushMessageBean;

/**
 * Room DAO for the pushmessage table.
 */
@Dao
public interface PushMessageDao {

    /**
     * Despite the name, this stores a push message. A message with an existing id replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPushToken(PushMessageBean pushMessageBean);

    @Query("SELECT COUNT(id) FROM pushmessage")
    int obtainPushMessageSize();

    /**
     * Re-emits on every pushmessage change with one stored message, or null when there is none.
     */
    @Query("SELECT * FROM pushmessage LIMIT 1")
    LiveData<PushMessageBean> obtainPushMessageBean();

    @Query("DELETE FROM pushmessage")
    void deleteAll();
}
