package com.ixretro.database.dao;

import androidx.room.Dao;

/**
 * Room DAO for the userAddress table. Nothing reads or writes the table through it yet.
 */
@Dao
public interface AddressDao {
}
