/*
 * Room converter that writes an AlertInfoBean as a Gson JSON string and parses it back; a null
 * column stays null rather than becoming an empty object.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class AlertInfoBeanTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(AlertInfoBean someObject) {
        return gson.toJson(someObject);
    }

    @TypeConverter
    public AlertInfoBean stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, AlertInfoBean.class);
    }
}
