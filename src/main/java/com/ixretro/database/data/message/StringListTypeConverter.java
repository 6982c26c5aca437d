package com.ixretro.database.data.message;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter that keeps a List<String> (the label ids of a message) in one JSON text column.
 */
public class StringListTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String listToString(List<String> list) {
        return gson.toJson(list);
    }

    /**
     * A NULL column reads back as null, like a list that was never set.
     */
    @TypeConverter
    public List<String> stringToList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(data, listType);
    }
}
