/*
 * Room converter that writes UserStorage as Gson JSON text and reads it back; a null column stays
 * null, so getUserStorage in DeviceNew may return null.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class UserStorageTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(UserStorage someObject) {
        return gson.toJson(someObject);
    }

    @TypeConverter
    public UserStorage stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, UserStorage.class);
    }
}
