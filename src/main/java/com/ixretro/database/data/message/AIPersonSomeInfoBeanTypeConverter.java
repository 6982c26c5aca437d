package com.ixretro.database.data.message;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.database.ai.AIPersonSomeInfoBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter that keeps the persons shown with a message in one JSON text column.
 */
public class AIPersonSomeInfoBeanTypeConverter {
    Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<AIPersonSomeInfoBean> someObjects) {
        return gson.toJson(someObjects);
    }

    /**
     * A NULL column reads back as null, which MainCloudAdapter takes as "not loaded yet".
     */
    @TypeConverter
    public List<AIPersonSomeInfoBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<AIPersonSomeInfoBean>>() {}.getType();
        return gson.fromJson(data, listType);
    }
}
