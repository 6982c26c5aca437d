package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.ABPushToken;

/**
 * Room DAO for the push table, which keeps one row with the token of every push channel.
 */
@Dao
public interface PushTokenDao {

    /**
     * Re-emits whenever the push table changes; null while it is empty.
     */
    @Query("SELECT * FROM push WHERE id=:id")
    LiveData<ABPushToken> obtainPushToken(String id);

    /**
     * One-off blocking read; null when no row has this id.
     */
    @Query("SELECT * FROM push WHERE id=:id")
    ABPushToken obtainPushTokenSync(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPushToken(ABPushToken pushToken);
}
