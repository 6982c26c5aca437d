/*
 * Lazily creates one lenient Gson and returns it on every call; synchronization makes concurrent
 * first calls build only one instance.
 */
package com.ixretro.network.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * description: Retrofit 使用的 Gson（宽松解析）
 */
public class JsonUtils {

    private static Gson gson;

    public static synchronized Gson getJson() {
        if (gson == null) {
            gson = new GsonBuilder().setLenient().create();
        }
        return gson;
    }
}
