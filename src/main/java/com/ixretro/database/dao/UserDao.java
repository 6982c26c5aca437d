package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.ABUser;

/**
 * Room DAO for the user table, which holds the one signed-in user.
 */
@Dao
public interface UserDao {

    /**
     * Re-emits whenever the user table changes; null while it is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    LiveData<ABUser> obtainUser();

    /**
     * Despite the name, a one-off blocking read; null when the table is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    ABUser obtainUserFlowable();

    /**
     * A user with the same userid replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(ABUser user);

    @Query("DELETE FROM user")
    void deleteAll();
}
