package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.ABToken;

/**
 * Room DAO for the token table. Every token is stored under userid 0, so the table holds one row.
 */
@Dao
public interface TokenDao {

    /**
     * Re-emits whenever the token table changes; null while it is empty.
     */
    @Query("SELECT * FROM token LIMIT 1")
    LiveData<ABToken> obtainToken();

    /**
     * One-off blocking read; null when no token is stored.
     */
    @Query("SELECT * FROM token LIMIT 1")
    ABToken obtainTokenSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToken(ABToken token);

    @Query("DELETE FROM token")
    void deleteAll();
}
