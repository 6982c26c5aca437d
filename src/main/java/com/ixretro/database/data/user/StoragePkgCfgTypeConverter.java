/*
 * Room converter that turns a StoragePkgCfg into Gson JSON text and back, passing a null column
 * through as null.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class StoragePkgCfgTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(StoragePkgCfg someObject) {
        return gson.toJson(someObject);
    }

    @TypeConverter
    public StoragePkgCfg stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, StoragePkgCfg.class);
    }
}
