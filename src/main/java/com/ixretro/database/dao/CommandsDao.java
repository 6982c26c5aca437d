package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.device.ABCommandBean;

import java.util.List;

/**
 * Room DAO for the command table. Every read is a blocking one-off query.
 */
@Dao
public interface CommandsDao {

    @Query("SELECT * FROM command")
    List<ABCommandBean> obtainAllCommandsNoSubject();

    /**
     * Returns null when no command has this token.
     */
    @Query("SELECT * FROM command WHERE token=:token")
    ABCommandBean obtainCommandByToken(String token);

    /**
     * A command with an existing id replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCommandList(List<ABCommandBean> commands);

    @Query("DELETE FROM command")
    void deleteAll();
}
