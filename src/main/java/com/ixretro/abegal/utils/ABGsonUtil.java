package com.ixretro.abegal.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Json 解析工具类
 */
public class ABGsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 解析下划线风格字段(如 begin_time)的 json,字段名与 json 键一一对应,不转义 html 字符
     */
    private static final Gson underScoreGson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 对象转 json
     */
    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 转对象
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json 转泛型对象,如 new TypeToken<HttpResult<ABWebSocketBean>>(){}.getType()
     */
    public static <T> T fromJsonUnderScoreStyle(String json, Type type) {
        return underScoreGson.fromJson(json, type);
    }
}
