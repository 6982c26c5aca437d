package com.ixretro.database.dao;

import androidx.room.RoomDatabase;


/**
 * AddressDao declares no queries, so this only holds the database.
 */
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
