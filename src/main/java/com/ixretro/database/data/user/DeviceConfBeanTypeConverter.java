/*
 * Room converter that stores a DeviceConfBean from the main data package as a Gson JSON string and
 * parses it back, leaving a null column as null.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixretro.database.data.main.DeviceConfBean;

public class DeviceConfBeanTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(DeviceConfBean someObject) {
        return gson.toJson(someObject);
    }

    @TypeConverter
    public DeviceConfBean stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, DeviceConfBean.class);
    }
}
