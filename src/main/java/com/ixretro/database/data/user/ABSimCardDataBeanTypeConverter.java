/*
 * Room converter that stores a list of ABSimCard as one Gson JSON text column and reads it back; a
 * null column reads back as an immutable empty list, not null.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ABSimCardDataBeanTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<ABSimCard> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<ABSimCard> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken keeps the element type, so Gson builds ABSimCard objects instead
        // of generic maps.
        Type listType = new TypeToken<List<ABSimCard>>() {}.getType();

        return gson.fromJson(data, listType);
    }
}
