/*
 * Room converter that stores a list of TocoLinkAddr as Gson JSON text, built the same way as the
 * SIM card list converter; a null column becomes an immutable empty list.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class TocoLinkAddrDataBeanTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<TocoLinkAddr> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<TocoLinkAddr> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type, so entries come back as TocoLinkAddr objects
        // rather than maps.
        Type listType = new TypeToken<List<TocoLinkAddr>>() {}.getType();

        return gson.fromJson(data, listType);
    }
}
