/*
 * Room converter for Integer-keyed config maps that stores them as Gson JSON text. The two
 * annotated methods used by Room delegate to the plain helpers above them, and a null column reads
 * back as null.
 */
package com.ixretro.database.data.user;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class ConfigTypeConverter {
    Gson gson = new Gson();

    /**
     * Gson writes Integer keys as JSON object names such as "3", and this parse turns those names
     * back into map keys.
     */
    public Map<Integer, String> fromJsonToMap(String json) {
        Type mapType = new TypeToken<Map<Integer, Object>>() {}.getType();
        return gson.fromJson(json, mapType);
    }

    public String fromMapToJson(Map<Integer, String> map) {
        return gson.toJson(map);
    }

    @TypeConverter
    public String mapToString(Map<Integer, String >value){
        return fromMapToJson(value);
    }

    @TypeConverter
    public Map<Integer, String> stringToMap(String value){
        if (value == null) {
            return null;
        }

        return fromJsonToMap(value);
    }
}
